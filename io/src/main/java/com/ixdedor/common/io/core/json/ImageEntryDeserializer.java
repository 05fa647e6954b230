/*
 * Class with no fields or methods; it provides only the type name.
 */
package com.ixdedor.common.io.core.json;

public class ImageEntryDeserializer  {

}
