/*
 * Passes values through unchanged in both directions for types that TypeUtils.isPrimitive accepts.
 * deserialize does no coercion, so the returned object need not be of the requested type.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import java.lang.reflect.Type;

/**
 * Converter for primitive data types
 */
public final class PrimitiveConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {
        return TypeUtils.isPrimitive(raw);
    }

    @Override
    public final Object deserialize(Object json, Type type) {
        return json;
    }

    @Override
    public final Object serialize(Object value) {
        return value;
    }

}
