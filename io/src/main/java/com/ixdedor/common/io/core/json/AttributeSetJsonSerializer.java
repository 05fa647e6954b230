/*
 * Writes an OptionAttributeSet as a JSON object in the shape AttributeSetJsonDeserializer reads:
 * attributes first, then type, and for a NodeAttributeSet a nodes field with an empty array.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.ixdedor.common.core.data.lab.option.NodeAttributeSet;
import com.ixdedor.common.core.data.lab.option.OptionAttributeSet;

import java.io.IOException;

public class AttributeSetJsonSerializer extends JsonSerializer<OptionAttributeSet> {
	
	public AttributeSetJsonSerializer() {

	}	
	
	@Override
	public void serialize(OptionAttributeSet attrset, JsonGenerator jgen, SerializerProvider provider)
			throws IOException, JsonProcessingException {
	
		
		jgen.writeStartObject();
		
		jgen.writeFieldName("attributes");
		// Jackson writes the attribute collection with whatever serializers the provider has
		// registered for its element type.
		jgen.writeObject(attrset.getAttributes());		
		
		if(attrset instanceof OptionAttributeSet) {
			
			jgen.writeFieldName(JSONConstants.TYPE);
			jgen.writeString(attrset.getType());
			
			if(attrset instanceof NodeAttributeSet) {
				
				jgen.writeFieldName(JSONConstants.NODES);
				jgen.writeStartArray();
			
				jgen.writeEndArray();
			}
		}
		
		jgen.writeEndObject();
	}
}
