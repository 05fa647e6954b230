/*
 * Shared fields for lab attribute constants: display name, hidden and editable flags, a value type
 * and a value rule, all serialized by Jackson. Unlike the inherited name and description, these
 * setters have no write-once guard and can be called repeatedly. The subclasses differ mainly in
 * their item type.
 */
package com.ixdedor.common.core.data.constants.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdedor.common.core.data.lab.support.AttributeValueRule;
import com.ixdedor.common.core.data.lab.support.AttributeValueType;

public class AbstractLabAttribute extends AbstractConstantItem
{
    @JsonProperty("displayName") private String displayName;
    @JsonProperty("isHidden") protected boolean hidden;
    @JsonProperty("isEditable") protected boolean editable;
    @JsonProperty("fieldType") protected AttributeValueType type;
    @JsonProperty("fieldValueRule") protected AttributeValueRule rule;

    public String getDisplayName() { return displayName; }

    public boolean isHidden() { return hidden; }

    public boolean isEditable() { return editable; }

    public AttributeValueType getType() { return type; }

    public AttributeValueRule getRule() { return rule; }

    public void setRule(AttributeValueRule rule) { this.rule = rule; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public void setHidden(boolean hidden) { this.hidden = hidden; }

    public void setEditable(boolean editable) { this.editable = editable; }

    public void setType(AttributeValueType type) { this.type = type; }

	/**
	 * Does nothing here; NodeLabAttribute overrides it to read an extra value from JSON metadata.
	 */
	public void setMetadata(String metadata) {
		// stub for subclasses
	}

}
