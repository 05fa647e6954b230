/*
 * Lab attribute whose item type is built with "nodeattribute". It also carries an appliesTo value,
 * which is filled from a JSON metadata string and serialized as appliesTo.
 */
package com.ixdedor.common.core.data.constants.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.utils.Utils;

import java.util.HashMap;

public class NodeLabAttribute extends AbstractLabAttribute {

    public static final ItemType<NodeLabAttribute> ITEM_TYPE = new ItemType<NodeLabAttribute>(
        NodeLabAttribute.class, "nodeattribute");

	@JsonProperty("appliesTo")
	private String appliesTo;

    @Override
    public ItemType<NodeLabAttribute> getItemType() {
        return ITEM_TYPE;
    }
    
    @Override
	public void setMetadata(String metadata) {
		// Null metadata leaves appliesTo unchanged. Otherwise the JSON is parsed into a map, and
		// its appliesTo entry is cast to String.
		if (metadata != null) {
			HashMap<String, Object> data = Utils.getMapFromJsonString(metadata);
			appliesTo = (String) data.get("appliesTo");
		}
	}

	public String getAppliesTo() {
		return appliesTo;
	}
}
