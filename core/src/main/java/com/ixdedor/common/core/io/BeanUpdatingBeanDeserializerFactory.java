/*
 * Jackson deserializer factory that behaves like the standard bean factory, except that it never
 * supplies a type deserializer for one given class. That class is therefore read as a plain bean
 * without polymorphic type information, while all other types, including its subclasses, keep the
 * usual handling.
 */
package com.ixdedor.common.core.io;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.cfg.DeserializerFactoryConfig;
import com.fasterxml.jackson.databind.deser.BeanDeserializerFactory;
import com.fasterxml.jackson.databind.deser.DeserializerFactory;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

public class BeanUpdatingBeanDeserializerFactory extends BeanDeserializerFactory {
	
	private static final long serialVersionUID = -6804136597145605458L;
	
	private Class<?> childClazz;
	
	public BeanUpdatingBeanDeserializerFactory(Class<?> childClazz) {
		super(BeanDeserializerFactory.instance.getFactoryConfig());
		this.childClazz = childClazz;
	}

	private BeanUpdatingBeanDeserializerFactory(DeserializerFactoryConfig config, Class<?> childClazz) {
		super(config);
		this.childClazz = childClazz;
	}

	@Override
	public DeserializerFactory withConfig(DeserializerFactoryConfig config) {
		// Jackson creates new factory instances when its configuration changes; this override
		// makes the copy the same subclass with the same childClazz.
		return new BeanUpdatingBeanDeserializerFactory(config, childClazz);
	}

	@Override
	public TypeDeserializer findTypeDeserializer(DeserializationConfig config,
			JavaType baseType) throws JsonMappingException {
		
		if(baseType.getRawClass() == childClazz) {
			return null;
		} else {			
			return (super.findTypeDeserializer(config,baseType));
		}				
	}			
}
