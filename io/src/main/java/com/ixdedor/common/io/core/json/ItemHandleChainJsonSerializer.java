/*
 * Jackson serializer that writes an ItemHandleChain as its location. For internal-server chains,
 * when a base URI is set, the location is resolved against that base. If both the base and the
 * chain refer to a customer, the base is first cut off just after the REST_URI segment. When the
 * chain has a collection name, the result is wrapped in a single-field object.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.ixdedor.common.core.CommonValues;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.io.IOException;

public class ItemHandleChainJsonSerializer extends JsonSerializer<ItemHandleChain> {
	/**
	 * Left null by the no-argument constructor, which makes every chain serialize as its raw
	 * location.
	 */
	String baseURI = null;
	
	public ItemHandleChainJsonSerializer() {

	}	
	
	public ItemHandleChainJsonSerializer(String baseURI) {
		this.baseURI = baseURI;
	}

	@Override
	public void serialize(ItemHandleChain chain, JsonGenerator jgen, SerializerProvider provider)
			throws IOException, JsonProcessingException {
		// local copy: trimming it for a customer handle must not change the base URI of later values
		String baseURI = this.baseURI;
		
		if(baseURI != null && chain.isInternalServer()) {
			try {
				IItemHandle baseHandle = Utils.getItemHandleFromFullLocation(baseURI);
			
				if(baseHandle.containsURI("customer") && chain.containsURI("customer")) {
					// Slashes around both strings keep the match to a whole path segment at either
					// end, and the extra leading slash shifts the index by one. For base a/R/b,
					// where R is the REST_URI value, the index is 2 and the cut at 2 plus R's
					// length leaves a/R.
					int index = ("/" + baseURI + "/").indexOf("/" + CommonValues.REST_URI + "/");
					
					if(index != -1) {
						baseURI = baseURI.substring(0, index + CommonValues.REST_URI.length());
						if(baseURI.startsWith("/")) baseURI = baseURI.substring(1);
					}
				}
			} catch(StatusException e) {
				
			}
		
			// If the base fails to parse as a handle, the catch above leaves it uncut and it is
			// used here as given.
			String location = Utils.getLocation(baseURI, chain.getLocation());
			
			if(chain.getCollectionName() != null) {
				jgen.writeStartObject();
				jgen.writeStringField(chain.getCollectionName(), location);
				jgen.writeEndObject();
			} else jgen.writeString(location);
			
		} else {
			String location = chain.getLocation();
			
			jgen.writeString(location);
		}
		
	}
}
