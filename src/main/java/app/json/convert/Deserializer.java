/*
 * Contract for JsonParser's pluggable deserializers. supports chooses by raw class, and
 * deserialize then does the conversion.
 */
package app.json.convert;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value into an object of the given type, or returns null to let JsonParser
 * try the next deserializer
 */
public interface Deserializer {

    boolean supports(Class<?> raw);

    Object deserialize(Object json, Type type);
}
