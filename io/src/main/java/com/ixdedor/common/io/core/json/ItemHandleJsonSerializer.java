package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.ixdedor.common.core.CommonValues;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.Utils;

import java.io.IOException;

/**
 * Serializes ItemHandles (prints the item handles location, resolved against the base URI for internal handles)
 */
public class ItemHandleJsonSerializer extends JsonSerializer<IItemHandle> {

    /**
     * Null means locations are written unresolved.
     */
    String baseURI = null;

    public ItemHandleJsonSerializer() {}

    public ItemHandleJsonSerializer(String baseURI) {
        this.baseURI = baseURI;
    }

    @Override
    public void serialize(IItemHandle value, JsonGenerator gen, SerializerProvider serializers) throws IOException, JsonProcessingException {
        // local copy: trimming it for a customer handle must not change the base URI of later values
        String baseURI = this.baseURI;
        // Only internal handles are resolved. Everything else is written as its bare location.
        if(baseURI != null && value.isInternalServer()) {
            try {
                IItemHandle sourceBase = Utils.getItemHandleFromFullLocation(baseURI);
                if (sourceBase.containsURI("customer") && value.containsURI("customer")) {
                    // The leading and trailing "/" make REST_URI match only as a whole segment.
                    // For example, base "x/R/customer/7" with REST_URI "R" gives index 2 and is
                    // cut to "x/R".
                    int index = ("/" + baseURI + "/").indexOf("/" + CommonValues.REST_URI + "/");
                    if (index != -1) {
                        baseURI = baseURI.substring(0, (index + CommonValues.REST_URI.length()));
                        if(baseURI.startsWith("/")) { baseURI = baseURI.substring(1); }
                    }
                }

                String absolute = Utils.getLocation(baseURI, value.getLocation());
                gen.writeString(absolute);
            } catch (StatusException e) {
                // base URI could not be resolved for the customer check; the location is resolved against it as it is
                gen.writeString(Utils.getLocation(baseURI, value.getLocation()));
            }
        } else {
            String location = value.getLocation();
            gen.writeString(location);
        }
    }
}
