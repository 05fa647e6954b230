/*
 * Reads a JSON string holding an item location and resolves it to a LoadedHandle that wraps a
 * Product fetched through the context loader. The service named in the location is loaded first,
 * and the product is then loaded in that service's context.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.ItemHandle;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.lab.Product;
import com.ixdedor.common.core.data.support.IContextLoader;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.utils.LoadedHandle;
import com.ixdedor.common.core.utils.Utils;

import java.io.IOException;

public class LoadedHandleDeserializer extends JsonDeserializer<LoadedHandle> {

    private IContextLoader contextLoader;

    public LoadedHandleDeserializer(IContextLoader loader) {
        contextLoader = loader;
    }


    @Override
    public LoadedHandle deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        String uri = jsonParser.getText();
        // Empty or null text means no reference, so the field becomes null rather than failing.
        if (uri == null || "".equals(uri)) {
            return null;
        }


        try {
            IItemHandle ref = Utils.getItemHandleFromFullLocation(uri);
            String serviceID = ref.getIdentifierForURI(Service.ITEM_TYPE.getItemTypeURI());
            // A location with no service part can't be loaded, so it also gives null instead of an
            // error.
            if (serviceID == null) {
                return null; //invalid reference;
            }

            Service service = contextLoader.getLoadedContext(Service.class, (Service) null, new ItemHandle(Service.ITEM_TYPE, serviceID));

            Product loadedProduct = contextLoader.getLoadedContext(Product.class, service, ref);
            if(loadedProduct != null) {
                return new LoadedHandle(loadedProduct);
            }
        } catch (StatusException e) {
            // Parse and load failures are wrapped as IOException, the checked type that Jackson
            // lets a deserializer throw.
            throw new IOException(e);
        }

        return null;
    }
}
