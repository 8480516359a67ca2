/*
 * Converter pair for enum types. serialize writes Enum.name(), and deserialize turns a JSON string
 * back into a constant through Enum.valueOf on the target's raw class.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import java.lang.reflect.Type;

/**
 * Converter for enums, written as the constant's name
 */
public final class EnumConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {
        return Enum.class.isAssignableFrom(raw);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Object deserialize(Object json, Type type) {
        if (!(json instanceof String)) {
            return null;
        }
        // valueOf throws IllegalArgumentException for an unknown name, so "RED" against an enum
        // without RED fails instead of returning null.
        return Enum.valueOf((Class<? extends Enum>) TypeUtils.getRawClass(type), (String) json);
    }

    @Override
    public final Object serialize(Object value) {
        return ((Enum<?>) value).name();
    }
}
