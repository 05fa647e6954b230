/*
 * Mutable holder for the context of one I/O operation: the reader and writer the codecs use, a
 * URI, an optional Jackson view class, a context loader, a service, a collection flag, extra
 * Jackson serializers and deserializers, and a customer ID. Values come in through the
 * constructors or setters and are returned as stored, with no validation. Fields that are never
 * set stay null, except collectionType, which starts false.
 */
package com.ixdedor.common.io.core;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.ixdedor.common.core.data.Service;
import com.ixdedor.common.core.data.support.IContextLoader;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

public class IOData {

	private Reader reader;
	/**
	 * AbstractSerializerDeserializer's serialize and serializeList write here; its ToString
	 * variants ignore this field.
	 */
	private Writer writer;
	private String uri;
	private Class<?> jsonView;
	private IContextLoader loader;
	private Service service;
	/**
	 * Only setCollectionType changes this flag; none of the constructors set it.
	 */
	private boolean collectionType = false;
	/**
	 * Both lists start as null rather than empty, so their getters return null until a setter is
	 * called.
	 */
	private List<JsonSerializer<?>> additionalSerializer = null;
	private List<JsonDeserializer<?>> additionalDeserializer = null;
	private String customerID;
	
	public IOData() {
		
	}

	public IOData(Reader reader, Writer writer, String uri)
	{
		this.reader = reader;
		this.uri = uri;
		this.writer = writer;
	}
	
	public IOData(Reader reader, Writer writer, String uri, Class<?> jsonView)
	{
		this.reader = reader;
		this.uri = uri;
		this.writer = writer;
		this.jsonView = jsonView;
	}

	/**
	 * Takes BufferedReader and PrintWriter, unlike the other constructors, and stores them as
	 * plain Reader and Writer, so the getters hand back only the supertypes.
	 */
	public IOData(BufferedReader reader, PrintWriter writer, String uri, Class<?> jsonView, IContextLoader loader, Service service) {
		this.reader = reader;
		this.uri = uri;
		this.writer = writer;
		this.jsonView = jsonView;
		this.loader = loader;
		this.service = service;
	}

	public Reader getReader() {
		return reader;
	}

	public void setReader(Reader reader) {
		this.reader = reader;
	}

	public Writer getWriter() {
		return writer;
	}

	public void setWriter(Writer writer) {
		this.writer = writer;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public Class<?> getJsonView() {
		return jsonView;
	}

	public IContextLoader getLoader() {
		return loader;
	}

	public void setLoader(IContextLoader loader) {
		this.loader = loader;
	}

	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}

	public boolean isCollectionType() {
		return collectionType;
	}

	public void setCollectionType(boolean collectionType) {
		this.collectionType = collectionType;
	}

	public void setJsonView(Class<?> jsonView) {
		this.jsonView = jsonView;
	}

	public List<JsonDeserializer<?>> getAdditionalDeserializer() {
		return additionalDeserializer;
	}

	public List<JsonSerializer<?>> getAdditionalSerializer() {
		return additionalSerializer;
	}

	public void setAdditionalDeserializer(List<JsonDeserializer<?>> additionalDeserializer) {
		this.additionalDeserializer = additionalDeserializer;
	}

	public void setAdditionalSerializer(List<JsonSerializer<?>> additionalSerializer) {
		this.additionalSerializer = additionalSerializer;
	}

	public void setCustomerID(String resourceID) {
		this.customerID = resourceID;
	}

	public String getCustomerID() {
		return customerID;
	}

}
