/*
 * Contract for a codec bound to a content type: write one object or a list to the IOData writer or
 * to a returned string, and read one entryClass instance or a list of them. Each direction reports
 * failure through its own checked exception.
 */
package com.ixdedor.common.io.core;

import java.util.List;

public interface ItemSerializerDeserializer {
	public <T> void serializeList(IOData iodata, List<T> entries)
			throws SerializeException;

	public void serialize(IOData iodata, Object entry) throws SerializeException;

	public String serializeToString(IOData iodata, Object entry) throws SerializeException;

	public <T> String serializeListToString(IOData iodata, List<T> entries) throws SerializeException;

	public <T> T deserialize(IOData iodata,
			Class<T> entryClass, String resourceName) throws DeserializeException;

	public <T> List<T> deserializeList(IOData iodata,
			Class<T> entryClass, String resourceName) throws DeserializeException;
}
