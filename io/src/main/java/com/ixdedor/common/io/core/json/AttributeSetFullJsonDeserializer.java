/*
 * Jackson deserializer that turns a JSON object into an OptionAttributeSet. The type field picks
 * the concrete subclass. Each element of the attributes array then becomes an Attribute holding
 * the value text, with the set as its parent. Its definition comes from parsing attribute-def into
 * an item handle and looking up that handle's identifier in ConstantsRegistry. No nodes field is
 * read, unlike AttributeSetJsonDeserializer.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.constants.ConstantsRegistry;
import com.ixdedor.common.core.data.constants.impl.AbstractLabAttribute;
import com.ixdedor.common.core.data.constants.impl.NodeLabAttribute;
import com.ixdedor.common.core.data.constants.impl.ProductLabAttribute;
import com.ixdedor.common.core.data.lab.Attribute;
import com.ixdedor.common.core.data.lab.option.ImageLevelAttributeSet;
import com.ixdedor.common.core.data.lab.option.NodeAttributeSet;
import com.ixdedor.common.core.data.lab.option.OptionAttributeSet;
import com.ixdedor.common.core.data.lab.option.OrderLevelAttributeSet;
import com.ixdedor.common.core.data.lab.option.ProductAttributeSet;
import com.ixdedor.common.core.data.lab.option.ShipmentAttributeSet;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.io.IOException;
import java.util.Iterator;

public class AttributeSetFullJsonDeserializer extends JsonDeserializer<OptionAttributeSet> {
public AttributeSetFullJsonDeserializer() {
		
	}
	@Override
	public OptionAttributeSet deserialize(JsonParser parser, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		
		JsonNode tree = parser.readValueAsTree();
		
		JsonNode typenode = tree.get(JSONConstants.TYPE);
		
		
		String type = typenode.asText();
		OptionAttributeSet optionSet = null; 
		// Type names match regardless of case; any value outside the four names listed, including
		// an unknown one, yields a NodeAttributeSet.
		if(type.equalsIgnoreCase(OptionAttributeSet.PRODUCT_ATTRIBUTE_SET)) 
			optionSet = new ProductAttributeSet();
		else if(type.equalsIgnoreCase(OptionAttributeSet.IMAGE_LEVEL_ATTRIBUTE_SET)) 
			optionSet = new ImageLevelAttributeSet();
		else if(type.equalsIgnoreCase(OptionAttributeSet.ORDER_LEVEL_ATTRIBUTE_SET)) 
			optionSet = new OrderLevelAttributeSet();
		else if(type.equalsIgnoreCase(OptionAttributeSet.SHIPPMENT_ATTRIBUTE_SET)) 
			optionSet = new ShipmentAttributeSet();
		else optionSet = new NodeAttributeSet();
		
		JsonNode attrnodes = tree.get("attributes");
		
		// If attributes is present but is not an array, the new set is returned with no
		// attributes.
		if(attrnodes.isArray()) {
			ArrayNode attrarraynode = (ArrayNode) attrnodes;
			Iterator<JsonNode> elements = attrarraynode.elements();
			while(elements.hasNext()) {
				JsonNode att = elements.next();
				
				Attribute attribute = new Attribute();
				// Each element needs value and attribute-def fields; asText turns numeric or
				// boolean values into their text form.
				attribute.setAttributeValue(att.get(JSONConstants.VALUE).asText());
				attribute.setParent(optionSet);
				
				String refValue = att.get("attribute-def").asText();

				try {
					IItemHandle handle = Utils.getItemHandleFromFullLocation(refValue);
					
					AbstractLabAttribute label = null;
					// The handle's item type chooses the constant class: the product attribute
					// type selects ProductLabAttribute, and any other type selects
					// NodeLabAttribute.
					if(handle.getItemType() == ProductLabAttribute.ITEM_TYPE) 
							label = ConstantsRegistry.getInstance().getConstantByIdentifier(ProductLabAttribute.class, handle.getIdentifier());
					
					else 
							label = ConstantsRegistry.getInstance().getConstantByIdentifier(NodeLabAttribute.class, handle.getIdentifier());
					
					attribute.setAttribute(label);
					
					optionSet.getAttributes().add(attribute);
					
					
				} catch (StatusException e) {
					throw new IOException(e);
				}
			
			}
			
			return optionSet;
			
		} else 
			return optionSet;
		
	}

}
