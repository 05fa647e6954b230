/*
 * Pairs a numeric field id with a string value and resolves that id to a lab attribute constant.
 * The constant class used for the lookup depends on the parent object, so name and definition are
 * only available once setParent has been called with a product, node or option attribute set.
 */
package com.ixdedor.common.core.data.lab;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;
import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.constants.ConstantsRegistry;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;
import com.ixdedor.common.core.data.lab.option.Option;
import com.ixdedor.common.core.data.lab.option.OptionAttributeSet;
import com.ixdedor.common.core.io.IQViews;

/**
 * Auto-detection is off, so only the annotated fields and methods are serialized.
 */
@JsonAutoDetect (getterVisibility = JsonAutoDetect.Visibility.NONE,
setterVisibility = JsonAutoDetect.Visibility.NONE, 
isGetterVisibility = JsonAutoDetect.Visibility.NONE,
fieldVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties (ignoreUnknown=true)
public class Attribute {
	
	// Besides the IQViews views, the Option, Product and Node classes are used as view classes, so
	// the field id is written when serializing with any of those views.
	@JsonView ({IQViews.Full.class, Option.class, Product.class, Node.class})
	@JsonProperty ("fieldID")
	protected int attributeFieldID;
	
	@JsonProperty ("value")
	@JsonView ({IQViews.Basic.class, IItem.class})
	private String value;
	
	// Returns null when no parent is set or no constant matches the field id.
	@JsonProperty ("attributeName")
	@JsonView (IQViews.Extended.class)
	public String getAttributeName(){
		AbstractLabAttribute attr = getConstantAttribute();
		if(attr != null){
			return attr.getName();
		}
		else{
			return null;
		}
	}
	
	// The parent is a back-reference and is excluded from JSON; after deserialization it stays
	// null until set by its owner.
	@JsonIgnore
	private Object parent;
	
	public void setParent(Object parent){
		this.parent = parent;
	}
	
	public Object getParent(){
		return parent;
	}
	
	// Looks the constant up by the decimal string of the field id, e.g. 42 becomes "42", within
	// the class chosen from the parent.
	protected AbstractLabAttribute getConstantAttribute(){
		AbstractLabAttribute attr = null;
		Class<? extends AbstractLabAttribute> clazz = getConstantAttributeClass();
		if(clazz != null){
			attr = ConstantsRegistry.getInstance().getConstantByIdentifier(clazz, String.valueOf(attributeFieldID));
		}
		return attr;
	}
	
	// A product or node parent is recognised by comparing its item type with the shared ITEM_TYPE
	// instances by reference; an option attribute set picks the class itself; any other parent, or
	// none, gives null and so no constant.
	protected Class<? extends AbstractLabAttribute> getConstantAttributeClass(){
		if (parent instanceof IItem) {
			IItem parentItem = (IItem)parent;
			if(parentItem.getItemType() == Product.ITEM_TYPE){
				return ProductLabAttribute.class;
			}
			else if(parentItem .getItemType() == Node.ITEM_TYPE){
				return NodeLabAttribute.class;
			}
		}
		else if(parent instanceof OptionAttributeSet){
			// the attribute set decides which constant class applies
			OptionAttributeSet set = (OptionAttributeSet)getParent();
			return set.getConstantAttributeClass();
		}
		
		return null;
	}
	
	public String getAttributeValue(){
		return value;
	}
	
	// Stores only the constant's id, so the constant passed in must not be null; later lookups
	// still depend on the parent's class.
	public void setAttribute(AbstractLabAttribute attr){
		this.attributeFieldID = attr.getID();
	}
	
	public AbstractLabAttribute getAttribute(){
		return getConstantAttribute();
	}
	
	public void setAttributeValue(String value){
		this.value = value;
	}
	
	// Returns the resolved constant's handle, or null when it cannot be resolved.
	@JsonProperty ("attributeDef")
	@JsonView ({IQViews.Full.class, IQViews.Extended.class})
	public IItemHandle getAttributeDef(){
		AbstractLabAttribute attr = getConstantAttribute();
		if(attr != null){
			return attr.getItemHandle();
		}
		else{
			return null;
		}
	}
	
	// Copies only this value onto the other attribute, and only when both have exactly the same
	// runtime class; the field id and parent of the other are left as they are, and the other
	// object is returned either way.
	@SuppressWarnings("unchecked")
	public <T> T merge(T other) {
		if (this.getClass() == other.getClass()) {
			Attribute attr = (Attribute)other;
			
			attr.setAttributeValue(value);
		}
		
		return other;
	}
}
