/*
 * Combines retirement with option-group access so that one bound can require both.
 */
package com.ixdedor.common.core;

import com.ixdedor.common.core.data.lab.option.OptionGroup;

public interface IRetirableHandleItemWithOptionGroups<T extends OptionGroup> extends IRetirableHandleItem, IOptionGroupContainer<T>{

}
