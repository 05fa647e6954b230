/*
 * Supplies the four serialize entry points of ItemSerializerDeserializer by routing each one to
 * one of two abstract methods that take a Writer. The stream variants pass the writer held by
 * IOData. The ToString variants pass a new StringWriter and return its text. A subclass therefore
 * implements only the Writer forms plus the two deserialize methods.
 */
package com.ixdedor.common.io.core;

import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

public abstract class AbstractSerializerDeserializer implements ItemSerializerDeserializer {

	public AbstractSerializerDeserializer() {
		super();
	}
	
	public <T> void serializeList(IOData iodata, List<T> entries)
			throws SerializeException {
		
		serializeList(iodata, entries, iodata.getWriter());
		
	}

	protected abstract <T> void serializeList(IOData iodata, List<T> entries, Writer writer)
			throws SerializeException;

	
	
	public void serialize(IOData iodata, Object entry) throws SerializeException {
		
		serialize(iodata, entry, iodata.getWriter());
		
	}

	protected abstract void serialize(IOData iodata, Object entry, Writer writer)
			throws SerializeException;

	
	public String serializeToString(IOData iodata, Object entry) throws SerializeException {
		
		// A local StringWriter collects the output, so nothing is written to the writer held by
		// iodata.
		StringWriter writer = new StringWriter();
		serialize(iodata, entry, writer);
		writer.flush();

		return writer.toString();
	}

	public <T> String serializeListToString(IOData iodata, List<T> entries) throws SerializeException {
		
		StringWriter writer = new StringWriter();
		serializeList(iodata, entries, writer);
		writer.flush();

		return writer.toString();
	}


}
