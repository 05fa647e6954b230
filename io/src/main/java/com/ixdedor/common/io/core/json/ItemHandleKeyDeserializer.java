/*
 * Turns a JSON map key string into an item handle by parsing it as a full location, so maps keyed
 * by IItemHandle can be read.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.io.IOException;

/**
 * Deserializes item handles as keys in a map
 */
public class ItemHandleKeyDeserializer extends KeyDeserializer {



    public Object deserializeKey(String s, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {

        try {
            return Utils.getItemHandleFromFullLocation(s);
        } catch (StatusException e) {
            // StatusException is checked and can't leave deserializeKey, so it is wrapped in an
            // IOException.
            throw new IOException(e);
        }
    }

}
