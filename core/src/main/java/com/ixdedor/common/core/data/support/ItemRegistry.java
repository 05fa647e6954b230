/*
 * A single shared lookup from an item type URI to its ItemType. register stores a type under its
 * getItemTypeURI result and replaces any earlier type that has the same URI.
 */
package com.ixdedor.common.core.data.support;

import com.ixdedor.common.core.IItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to find ItemType for a given ID.
 * 
 */
public class ItemRegistry {
	
	private Map<String, ItemType<? extends IItem>> items = new HashMap<String, ItemType<? extends IItem>>();
	public static ItemRegistry INSTANCE = new ItemRegistry();
	
	private ItemRegistry(){
	}
	
	public void register(ItemType<? extends IItem> type){
		items.put(type.getItemTypeURI(), type);
	}
	
	public ItemType<? extends IItem> getItemType(String typeID){
		return items.get(typeID);
	}
	
	
	
}
