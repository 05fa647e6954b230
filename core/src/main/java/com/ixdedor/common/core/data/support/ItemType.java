/*
 * Describes one kind of item: the class to instantiate, a URI type string, and the item types
 * accepted as parents. Instances are built through chained constructors, may get parents through
 * addParentHandleScheme, and are handed to the shared ItemRegistry by init.
 */
package com.ixdedor.common.core.data.support;

import com.ixdedor.common.core.IItem;

import java.util.ArrayList;
import java.util.List;

public class ItemType<T extends IItem> {

    //////////////////////////////////////////////////
	// Data Members

	private Class<? extends IItem> type;
	private String uriType;
	/// the parent-handler schemes that can handle for any parent scheme that is allowed for this item type
	private List<ItemType<? extends IItem>> parent;

	///////////////////////////////////////////////////
	// Construction and registration

	public ItemType(Class<? extends IItem> type) {
		this(type, type);
	}

	public ItemType(Class<? extends IItem> type, Class<? extends IItem> uriType) {
		// The URI type is the lowercased simple name of the given class, so a class named Product
		// yields "product". The one-argument constructor passes the item class itself.
		this(type, uriType.getSimpleName().toLowerCase());
	}

	public ItemType(Class<? extends IItem> type, String uriType) {
		this.type = type;
		this.uriType = uriType;
		this.parent = new ArrayList<ItemType<? extends IItem>>();
	}

	public void init() {
		ItemRegistry.INSTANCE.register(this);
	}

	//////////////////////////////////////////////////
	// Public methods

	public Class<? extends IItem> getType() {
		return type;
	}

	public String getItemTypeURI() {
		return uriType;
	}

	@SuppressWarnings("unchecked")
	public T createItem() {
		try {
			return (T) type.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// Returns null, after printing the stack trace, if the class cannot be instantiated.
		return null;
	}

	public void addParentHandleScheme(ItemType<? extends IItem>  parentType) {
	    parent.add(parentType);
	}

    public List<ItemType<? extends IItem>> getParentHandleScheme()  {
        return parent;
    }
}
