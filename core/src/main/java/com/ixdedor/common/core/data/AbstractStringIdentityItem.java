/*
 * A marker base for items identified by a string. It adds nothing to AbstractItem.
 */
package com.ixdedor.common.core.data;

public abstract class AbstractStringIdentityItem extends AbstractItem {

}
