/*
 * Jackson-backed reader and writer for JSON content, tied by its annotation to the
 * application/json, text/json and json content types. Every read or write builds a new
 * ObjectMapper from the IOData, so the request URI and the context loader decide how item handles
 * are written and how LoadedHandle values are read. Reads turn a string into one object or into an
 * ArrayList of the given class. Writes stream one object or a list to a Writer using the JSON view
 * held by the IOData. Jackson and I/O failures come back as a DeserializeException or a
 * SerializeException carrying INTERNAL_ERROR.
 */
package com.ixdedor.common.io.core.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.module.SimpleSerializers;
import com.ixdedor.common.core.CommonFormats;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.ItemHandle;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.utils.LoadedHandle;
import com.ixdedor.common.io.core.AbstractSerializerDeserializer;
import com.ixdedor.common.io.core.DeserializeException;
import com.ixdedor.common.io.core.IOData;
import com.ixdedor.common.io.core.IOErrorCode;
import com.ixdedor.common.io.core.SerializeException;
import com.ixdedor.common.io.core.SerializerDeserializer;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

@SerializerDeserializer(contentTypes = { "application/json", "text/json", "json" }, useAsDefault = true)
public class JSONSerializerDeserializer extends AbstractSerializerDeserializer {

	@Override
	public <T> T deserialize(IOData data, Class<T> contextClass, String content) throws DeserializeException {
		ObjectMapper mapper = createMapper(data);
		try {
			// JsonParseException and JsonMappingException are both IOExceptions, so all three
			// catches give the same INTERNAL_ERROR, and malformed text is not told apart from a
			// type mismatch.
			return mapper.readValue(content, contextClass);
		} catch (JsonParseException e) {
			throw new DeserializeException(IOErrorCode.INTERNAL_ERROR, e);
		} catch (JsonMappingException e) {
			throw new DeserializeException(IOErrorCode.INTERNAL_ERROR, e);
		} catch (IOException e) {
			throw new DeserializeException(IOErrorCode.INTERNAL_ERROR, e);
		}
	}

	@Override
	public <T> List<T> deserializeList(IOData data, Class<T> contextClass, String content) throws DeserializeException {
        ObjectMapper mapper = createMapper(data);
		try {
			// The collection type is built explicitly because Class<T> alone can't express
			// List<T>; without it, Jackson would turn the elements into untyped maps.
			return mapper.readValue(content,mapper.getTypeFactory().constructCollectionType(ArrayList.class, contextClass));
		} catch (JsonParseException e) {
			throw new DeserializeException(IOErrorCode.INTERNAL_ERROR, e);
		} catch (JsonMappingException e) {
			throw new DeserializeException(IOErrorCode.INTERNAL_ERROR, e);
		} catch (IOException e) {
			throw new DeserializeException(IOErrorCode.INTERNAL_ERROR, e);
		}
	}

	@Override
	public <T> void serializeList(IOData data, List<T> items, Writer writer) throws SerializeException {

		try {
            ObjectMapper mapper = createMapper(data);
            // With no view set, Object.class is used; every view class extends Object, so
            // properties tagged with any view are still written.
            ObjectWriter objWriter = mapper.writerWithView(data.getJsonView() != null ? data.getJsonView() : Object.class);

            // Declaring the list as a List of the common element type makes Jackson serialize the
            // entries as that type, not as erased Object.
            objWriter.forType(mapper.getTypeFactory().constructCollectionType(List.class, getElementType(items))).writeValue(writer, items);
        } catch (IOException e) {
			throw new SerializeException(IOErrorCode.INTERNAL_ERROR, e);
		}
	}

	@Override
	protected void serialize(IOData data, Object item, Writer writer) throws SerializeException {

		try {
            ObjectMapper mapper = createMapper(data);

            ObjectWriter objWriter = mapper.writerWithView(data.getJsonView() != null ? data.getJsonView() : Object.class);
			objWriter.writeValue(writer, item);
		} catch (IOException e) {
			throw new SerializeException(IOErrorCode.INTERNAL_ERROR, e);
		}
	}

    /**
     * The most specific class that all entries of the list are instances of, so that their type ids are written.
     */
    private static Class<?> getElementType(List<?> items) {
        // Starts from the runtime class of the first entry, or Object when the list is empty or
        // begins with null. Each later non-null entry widens the type up the superclass chain
        // until it fits. For an Integer followed by a Long, the Long is not an Integer, so the
        // type climbs to Number. Null entries are skipped, and the climb stops at Object at the
        // latest.
        Class<?> type = items.isEmpty() || items.get(0) == null ? Object.class : items.get(0).getClass();
        for (Object item : items) {
            while (item != null && !type.isInstance(item)) {
                type = type.getSuperclass();
            }
        }
        return type;
    }

    protected void setupSerializerFactories(IOData data, SimpleModule module) {
        SimpleSerializers serializers = new SimpleSerializers();

        // Both serializers get the request URI as their base, so internal handles are written as
        // locations resolved against it.
        serializers.addSerializer(ItemHandle.class, new ItemHandleJsonSerializer(data.getUri()));
        serializers.addSerializer(ItemHandleChain.class, new ItemHandleChainJsonSerializer(data.getUri()));
        module.setSerializers(serializers);
    }

    protected void setupDeserializerFactories(IOData data, SimpleModule module) {
        SimpleDeserializers deserializers = new SimpleDeserializers();

        deserializers.addDeserializer(IItemHandle.class, new ItemHandleJsonDeserializer());
        // LoadedHandle needs the context loader from the IOData to fetch the referenced product
        // while parsing.
        deserializers.addDeserializer(LoadedHandle.class, new LoadedHandleDeserializer(data.getLoader()));
        module.setDeserializers(deserializers);
    }

	protected ObjectMapper createMapper(IOData data) {
        ObjectMapper mapper = new ObjectMapper();

        // Enums are read and written through toString rather than name, so the JSON must carry the
        // toString form in both directions.
        mapper.setDateFormat(CommonFormats.IQ_DATETIME_FORMAT.get())
                .enable(DeserializationFeature.READ_ENUMS_USING_TO_STRING)
                .enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING);

        SimpleModule module = new SimpleModule();
        // The key deserializer is added before the setup hooks; those hooks replace the serializer
        // and deserializer sets of the module but leave key deserializers alone. Subclasses can
        // override the hooks to register other types.
        module.addKeyDeserializer(IItemHandle.class, new ItemHandleKeyDeserializer());
        setupDeserializerFactories(data, module);
        setupSerializerFactories(data, module);

        mapper.registerModule(module);
		return mapper;
	}


}
