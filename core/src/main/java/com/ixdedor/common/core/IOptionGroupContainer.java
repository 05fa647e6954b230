/*
 * Exposes the option groups held by an item, typed to a subclass of OptionGroup.
 */
package com.ixdedor.common.core;

import com.ixdedor.common.core.data.lab.option.OptionGroup;

import java.util.List;

public interface IOptionGroupContainer<T extends OptionGroup> {

	List<T> getOptionGroups();
}
