/*
 * Parses JSON text into typed Java objects. parse picks a wrapper from the outer brackets. convert
 * then tries the registered deserializers in order, handing each the parsed value and the full
 * generic type, and the first non-null result wins. Converters recurse through convert for
 * elements and fields.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import org.json.alipay.a;
import org.json.alipay.b;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Json parsing utility class, which converts Json strings to objects
 */
public final class JsonParser {

    public static List<Deserializer> converters = new ArrayList<Deserializer>();

    static {
        // Each converter is tried in this sequence. BeanConverter claims every type, so it has to
        // stay last.
        JsonParser.converters.add(new PrimitiveConverter());
        JsonParser.converters.add(new DateConverter());
        JsonParser.converters.add(new EnumConverter());
        JsonParser.converters.add(new MapConverter());
        JsonParser.converters.add(new ParserOnlyConverter());
        JsonParser.converters.add(new CollectionConverter());
        JsonParser.converters.add(new ArrayConverter());
        JsonParser.converters.add(new BeanConverter());
    }

    /**
     * @param json_str json string
     * @param type     Object type to be converted
     * @return the object after the conversion
     */
    public static final Object parse(String json_str, Type type) {
        if (json_str == null || json_str.length() == 0) {
            return null;
        }

        // Both ends are tested after trimming, so text such as "[1,2" that opens a bracket but
        // does not close it falls to the plain-string branch.
        json_str = json_str.trim();
        Object json = null;
        if (json_str.startsWith("[") && json_str.endsWith("]")) {
            json = new a(json_str);
        } else if (json_str.startsWith("{") && json_str.endsWith("}")) {
            json = new b(json_str);
        } else {
            // Scalars such as a number or a quoted word reach the converters as the trimmed raw
            // string.
            return JsonParser.convert(json_str, type);
        }

        return JsonParser.convert(json, type);
    }

    /**
     * @param json Json object (JSONObject\JSONArray\String\...)
     * @param type Convert the target type
     */
    @SuppressWarnings("unchecked")
    public static final <T> T convert(Object json, Type type) {
        final Class<?> raw = TypeUtils.getRawClass(type);
        for (Deserializer converter : JsonParser.converters) {
            if (converter.supports(raw)) {
                Object value = converter.deserialize(json, type);
                // A converter that gets input of the wrong shape returns null and lets the next
                // one try. If all of them decline, convert returns null.
                if (value != null) {
                    // This cast is unchecked, so a type mismatch surfaces as a ClassCastException
                    // at the caller's assignment.
                    return (T) value;
                }
            }
        }

        return null;
    }

}
