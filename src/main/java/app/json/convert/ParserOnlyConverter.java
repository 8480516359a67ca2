/*
 * Deserializer for targets that are a or b themselves, or one of their supertypes such as Object.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import org.json.alipay.a;
import org.json.alipay.b;

import java.lang.reflect.Type;

/**
 * Passes parsed values through unchanged when the target type takes them as they are: an org.json
 * object or array, or Object (for example the values of a raw Map)
 */
public final class ParserOnlyConverter implements Deserializer {

    @Override
    public final boolean supports(Class<?> raw) {
        return raw.isAssignableFrom(a.class) || raw.isAssignableFrom(b.class);
    }

    @Override
    public final Object deserialize(Object json, Type type) {
        // The value is kept only if it already fits the target. A parsed String aimed at Object
        // passes through; a b aimed at a gives null.
        return TypeUtils.getRawClass(type).isInstance(json) ? json : null;
    }
}
