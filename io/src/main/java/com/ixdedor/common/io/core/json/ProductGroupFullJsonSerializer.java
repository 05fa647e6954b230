/*
 * Writes a product group as one JSON object holding its id, its name, its resource location, its
 * nested product groups and its products.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.ixdedor.common.core.data.lab.ProductGroup;

import java.io.IOException;

public class ProductGroupFullJsonSerializer extends JsonSerializer<ProductGroup> {

    @Override
    public void serialize(ProductGroup value, JsonGenerator gen, SerializerProvider serializers) throws IOException, JsonProcessingException {
       gen.writeStartObject();

        //add id to the stream
        gen.writeFieldName(JSONConstants.ID);
        gen.writeNumber(value.getID());

        //add name to the stream
        gen.writeFieldName(JSONConstants.NAME);
        gen.writeString(value.getName());

        //add resource location to the stream
        gen.writeFieldName(JSONConstants.RESOURCE);
        // writeObject passes the value to the generator's codec, so the handle, the child groups
        // and the products go through the serializers the mapper has registered for their runtime
        // types.
        gen.writeObject(value.getItemHandle());

        //add product groups to the stream
        gen.writeFieldName("productgroups");
        // The productgroups and products keys are plain literals, not JSONConstants entries.
        gen.writeObject(value.getProductGroups());

        gen.writeFieldName("products");
        gen.writeObject(value.getProducts());

      gen.writeEndObject();


    }
}
