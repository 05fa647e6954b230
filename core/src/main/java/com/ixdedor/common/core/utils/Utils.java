package com.ixdedor.common.core.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.ixdedor.common.core.CommonFormats;
import com.ixdedor.common.core.CommonValues;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.ItemHandle;
import com.ixdedor.common.core.data.ItemHandleChain;
import com.ixdedor.common.core.data.support.StatusException;
import com.ixdedor.common.core.io.BeanUpdatingBeanDeserializerFactory;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All JSON goes through one shared mapper whose handle serializers write handles as location
 * strings.
 */
@SuppressWarnings("unchecked")
public class Utils {

	/**
	 * Configured once in the static block and shared by all callers; Jackson mappers are
	 * thread-safe only while their configuration is left unchanged.
	 */
	static ObjectMapper mapper       = null;
	static SimpleModule module       = null;
	
	static {
		mapper = new ObjectMapper();
		module = new SimpleModule("IQ", Version.unknownVersion());

		//add serializers and de-serializers
		module.addSerializer(IItemHandle.class, new HandleSerializer());
		// Handles are written as their location and read back through
		// getItemHandleFromFullLocation.
		module.addDeserializer(IItemHandle.class, new HandleDeserializer());
		
		// Enums are then written and read through toString, so ShipmentType travels as "pickup" or
		// "shipping" rather than its constant name.
		mapper.registerModule(module);
		
		//De/Serialization Configs
		mapper.setDateFormat(CommonFormats.IQ_DATETIME_FORMAT.get())
			.enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)
			.enable(DeserializationFeature.READ_ENUMS_USING_TO_STRING);
	}
	
	/**
	 * De-serializer class for all handles
	 */
	private static class HandleDeserializer extends JsonDeserializer<IItemHandle> {
		@Override
		public IItemHandle deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException,
				JsonProcessingException {
			try {
				// Any token other than a string gives a null location and so a null handle.
				JsonToken nextValue = jp.getCurrentToken();
				String location = null;
				if (nextValue == JsonToken.VALUE_STRING) {
					location = jp.getText();
				}
				return getItemHandleFromFullLocation(location);
			} catch (StatusException e) {
				// StatusException is not an IOException, so it is wrapped to fit the deserializer
				// signature.
				throw new IOException(e);
			}
		}
	}

	/**
	 * Custom serializer class for all handles
	 */
	private static class HandleSerializer extends JsonSerializer<IItemHandle> {
		@Override
		public void serialize(IItemHandle value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
				JsonProcessingException {
			jgen.writeString(value.getLocation());
		}
		
	}
	
	/**
	 * A null Integer gives the text "null", not null.
	 */
	public static String convertToString (Integer i) {
		return String.valueOf(i);
	}
	
	public static Integer convertToInteger (String s) throws StatusException {
		Integer value = null;
		try {
			// Null, empty, decimal or out-of-range text all become URL_FORMAT_EXCEPTION.
			value = Integer.valueOf(s);
		} catch (NumberFormatException nfe) {
			throw new StatusException (StatusException.StatusExceptionCode.URL_FORMAT_EXCEPTION, MessageFormat.format("Incorrect value ''{0}'' specified. Only numeric values allowed.", s));
		}
		
		return value;
	}
	
	/**
	 * False for anything convertToInteger rejects, null included.
	 */
	public static boolean canConvertToInteger (String s) {
		try {
			convertToInteger(s);
			return true;
		} catch (StatusException se) {
			return false;
		}
	}
	
	/**
	 * Appends the context location to the base URI, skipping the parts of the context location
	 * that the base URI already ends with.
	 */
	public static String getLocation(String baseURI, String contextLocation) {
		String location = "";
		String newAddtion = contextLocation;
		// With a null base the context location is returned unchanged.
		if (baseURI != null) {
			//first ensure that the incoming location is not fully baked
			if (baseURI.endsWith(newAddtion)) {
				newAddtion = "";
			}
			//also check of the full base location wasn't baked into the scenario.
			for (int i = newAddtion.indexOf("/", 0); i != -1 ;  i = newAddtion.indexOf("/", i+1)) {
				String s = newAddtion.substring(0, i);
				if (baseURI.endsWith(s)) {
					//trim all that was already found in the base location
					newAddtion = newAddtion.substring(i+1);
				}
			}
			
			// A slash is added only when something is appended and the base lacks one.
			if (!baseURI.endsWith("/") && !newAddtion.equals("")) {
				baseURI = baseURI + "/";
			}
			location = baseURI;
		}
		
		location = location + newAddtion;
		
		return location;
	}

	/**
	 * Gets the ItemHandle instance for a given full location. Strips out /rest/ before proceeding if its in the full location string
	 * 
	 * @param fullLocation
	 * @return
	 * @throws StatusException
	 */
	public static IItemHandle getItemHandleFromFullLocation(String fullLocation) throws StatusException {
		//take out /rest if it is part of the string.
		String location = fullLocation;
		if (location != null) {
			// "rest" as a whole path segment, not inside a host name or word
			int indexOf = ("/" + location + "/").indexOf("/" + CommonValues.REST_URI + "/");
			if (indexOf != -1) {
				// Padding shifts every index by one, so this index is where REST_URI starts in the
				// unpadded string; only the first occurrence is cut.
				location = location.substring(indexOf + CommonValues.REST_URI.length());
				if (location.startsWith("/")) {
					location = location.substring(1);
				}
			}
		}
		
		return getItemHandle(location);
	}

	/**
	 * this method is for convenience. It simply finds a ItemHandle instance for the handed location
	 * 
	 * @param itemLocation
	 * @return
	 * @throws StatusException
	 */
	public static IItemHandle getItemHandle(String itemLocation) throws StatusException {
		return getItemHandle(null, itemLocation);
	}	
	
	/**
	 * Creates an ItemHandle for a location of two path elements, otherwise an ItemHandleChain
	 * using the handed first element. Returns null for a null location.
	 * 
	 * @param firstElement
	 * @param itemLocation
	 * @return
	 * @throws StatusException
	 */
	public static IItemHandle getItemHandle(String firstElement, String itemLocation) throws StatusException {
		IItemHandle itemHandle = null;
		String location = itemLocation;
		if (location != null) {
			// split drops trailing empty strings, so "a/b/" also has two elements, while a leading
			// slash adds an empty first element.
			String[] pathElements = location.split("/");
			if (pathElements.length == 2) {
				//here an ItemHandle instance will be created
				itemHandle = new ItemHandle(location);
			} else {
				itemHandle = new ItemHandleChain(firstElement, location);
			}
		}
		return itemHandle;
	}	
		
	/**
	 * Serializes the handed value and returns the generated JSON string.
	 * 
	 * @param value
	 * @return
	 */
	public static String serializeToString(Object value) {
		StringWriter writer = new StringWriter();
		serialize(writer, value);
		return writer.toString();
	}

	/**
	 * Serializes a list of objects and returns the generated JSON string.
	 * @param valueType
	 * @param values
	 * @return
	 */
	public static String serializeListToString(Class<?> valueType, List<?> values) {
		StringWriter writer = new StringWriter();
		serialize(writer, valueType, values);
		return writer.toString();
	}	
	
	/**
	 * Serializes the handed value using the handed view and returns the generated JSON string.
	 * 
	 * @param value			- value to serialize
	 * @param viewClass		- view to be used for serialization
	 * @return
	 */
	public static String serializeToStringWithView(Object value, Class<?> viewClass) {
		StringWriter writer = new StringWriter();
		serializeWithView(writer, value, viewClass);
		return writer.toString();
	}	


	/**
	 * Serialize object to JSON using current mapper
	 * 
	 * @param writer
	 * @param value
	 */
	public static void serialize(Writer writer, Object value) {
		try {
			// A null value writes nothing, not JSON null, so serializeToString returns an empty
			// string.
			if (value != null) {
					mapper.writeValue(writer, value);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}				
	}
	
	/**
	 * serializes a list of objects into the handed writer.
	 * @param writer
	 * @param valueType
	 * @param values
	 */
	public static void serialize(Writer writer, Class<?> valueType, List<?> values) {
		try {
			if (values != null) {
					// Erasure hides the element type, so the collection type is built from
					// valueType.
					ObjectWriter objectWriter = mapper.writerWithType(mapper.getTypeFactory().constructCollectionType(List.class, valueType));
					objectWriter.writeValue(writer, values);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Serializes the handed object using the handed view class and outputs JSON to the handed writer.
	 * 
	 * @param writer	- writer where output should be streamed to
	 * @param value		- value is serialized using viewClass and stream into the writer
	 * @param viewClass	- view class that is being serialized, or null to serialize without a view.
	 */

	public static void serializeWithView(Writer writer, Object value, Class<?> viewClass) {
		if (value != null) {
			// A copy, so the SQL date format and view settings never touch the shared mapper,
			// which uses IQ_DATETIME_FORMAT.
			ObjectMapper mapper = Utils.mapper.copy();
			
			//De/Serialization Configs
			mapper.setDateFormat(CommonFormats.SQL_DATE_FORMAT.get()).enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING);				
			//now make the mapper create the writer
			ObjectWriter objectWriter = null;
			if (viewClass != null) {
				//also, if we are not in the "all" view, disable the usage of default view inclusion.
				if (!viewClass.getName().startsWith("com.ixdedor.common.core.io.IQViews")) {
					mapper.configure(MapperFeature.DEFAULT_VIEW_INCLUSION, false);
				}
				objectWriter = mapper.writerWithView(viewClass);
			} else {
				//view mode is off...
				objectWriter = mapper.writer();
			}
			
			try {
				objectWriter.writeValue(writer, value);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Deserializes the handed clazz using the handed reader
	 * 
	 * @param clazz
	 * @param reader
	 * @return
	 */
	public static <T> T deserialize(Class<T> clazz, Reader reader) {
		T result = null;
		try {
			result = mapper.readValue(reader, clazz);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
				
		return result;
	}
	
	/**
	 * deserializes the handed clazz using the handed JSON and returns the
	 * deserialized instance.
	 * 
	 * @param clazz
	 * @param jsonString
	 * @return
	 */
	public static <T> T deserialize(Class<T> clazz, String jsonString) {
		T result = null;
		if (jsonString != null) {
			try {
				result = mapper.readValue(jsonString, clazz);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}

	/**
	 * Deserialize JSON string from file.
	 * 
	 * @param clazz - class we expect objects to be
	 * @param file - JSON file to be read.
	 * @return
	 */
	public static <T> T deserialize(Class<T> clazz, File file) {
		T result = null;
		// A null or missing file gives null instead of an error.
		if ((file != null) && file.exists()) {
			try {
				result = mapper.readValue(file, clazz);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}

	
	/**
	 * returns a map of name/value pairs that is created from the JSON string.
	 * @param jsonString
	 * @return
	 */
	public static HashMap<String, Object> getMapFromJsonString(String jsonString) {
		// A null string gives an empty map, not null; the list readers likewise return empty
		// lists, while deserialize returns null.
		HashMap<String, Object> result = new HashMap<String, Object>();
		if (jsonString != null) {
			try {
				result = mapper.readValue(jsonString, mapper.getTypeFactory().constructMapType(HashMap.class, String.class, Object.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}
	
	/**
	 * returns a map of name/value pairs that is created from the JSON read from the reader.
	 * @param reader
	 * @return
	 */
	public static HashMap<String, Object> getMapFromJsonReader(Reader reader) {
		HashMap<String, Object> result = new HashMap<String, Object>();
		if (reader != null) {
			try {
				result = mapper.readValue(reader, mapper.getTypeFactory().constructMapType(HashMap.class, String.class, Object.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}
	
	
	/**
	 * returns a list of parsed objects from the handed JSON string.
	 * 
	 * @param jsonString
	 * @return
	 */
	public static List<Object> getListFromJsonString(String jsonString) {
		return getListFromJsonString(Object.class, jsonString);
	}
	
	/**
	 * returns a list of parsed objects from the handed JSON string.
	 * 
	 * @param clazz
	 * @param jsonString
	 * @return
	 */
	public static <T> List<T> getListFromJsonString(Class<T> clazz, String jsonString) {
		List<T> result = new ArrayList<T>();
		if (jsonString != null) {
			try {
				result = mapper.readValue(jsonString, mapper.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}
	

	/**
	 * returns a list of parsed objects from the handed JSON
	 * 
	 *  
	 * @param clazz
	 * @param reader
	 * @return
	 */ 
	public static <T> List<T> getListFromJsonReader(Class<T> clazz, Reader reader) {
		ArrayList<T> result = new ArrayList<T>();
		if (reader != null) {
			try {
				result = mapper.readValue(reader, mapper.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return result;
	}
	
	/**
	 * Updates the passed in object with the information in the JSON string.
	 * 
	 * @param pojo
	 * @param childClass
	 * @param jsonString
	 */
	public static <T> void mergeFromJsonString(T pojo, Class<? extends T> childClass, String jsonString) {
		// A null string leaves pojo untouched. Without childClass the shared mapper updates pojo
		// in place.
		if (jsonString != null) {
			ObjectMapper updatingMapper;
			if (childClass != null) {
				// A new mapper per call, whose factory reads childClass without a type id; it gets
				// the same handle module, date format and enum reading as the shared mapper.
				updatingMapper    = new ObjectMapper(null, null,
						new DefaultDeserializationContext.Impl(new BeanUpdatingBeanDeserializerFactory(childClass)));
				updatingMapper.registerModule(module).setDateFormat(CommonFormats.IQ_DATETIME_FORMAT.get());
				updatingMapper.enable(DeserializationFeature.READ_ENUMS_USING_TO_STRING);
			} else {
				updatingMapper = mapper;
			}				
			try {
				// readerForUpdating will use given default POJO to update contents
				updatingMapper.readerForUpdating(pojo).readValue(jsonString);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	
	/**
	 * For these inputs getLocation trims the repeated "galleryConfig/1111/test" and prints the URL
	 * followed by "/11111".
	 */
	public static void main(String[] args) {
		 String url         = "http://localhost:8081/rest/customer/M9Y9E9S/galleryConfig/1111/test";
		 String location    = "galleryConfig/1111/test/11111";

		System.out.println(getLocation(url, location));
	}
}
