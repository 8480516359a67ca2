/*
 * Converter pair for java.util.Map types that reads instances of b. deserialize picks a concrete
 * map class from the target type, then converts each value recursively through JsonParser.convert
 * using the declared value type. serialize copies the entries into a LinkedHashMap with
 * stringified keys, passing each value through JsonEncoder.toSerializable.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import org.json.alipay.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converter for maps, written as JSON objects keyed by String.valueOf(key)
 */
public final class MapConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {
        return Map.class.isAssignableFrom(raw);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Object deserialize(Object json, Type type) {
        // The exact class b is required: a subclass gives null, so another deserializer gets a
        // try.
        if (!json.getClass().equals(b.class)) {
            return null;
        }
        final b jsonObject = (b) json;
        // Map and AbstractMap become HashMap, SortedMap becomes TreeMap; other maps need a no-arg
        // constructor.
        Class<?> raw = TypeUtils.getRawClass(type);
        Map target;
        // The test runs from the target to the concrete class. LinkedHashMap is a supertype of
        // neither HashMap nor TreeMap, so it falls through to newInstance.
        if (raw.isAssignableFrom(HashMap.class)) {
            target = new HashMap();
        } else if (raw.isAssignableFrom(TreeMap.class)) {
            target = new TreeMap();
        } else {
            try {
                target = (Map) raw.newInstance();
            } catch (Exception e) {
                // An interface with no matching default, such as ConcurrentMap, cannot be
                // instantiated and ends here.
                throw new IllegalArgumentException("create instane error, class " + raw.getName());
            }
        }
        // Values are converted to the map's value type; a raw Map keeps them as parsed.
        Type valueType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Keys go in as the raw JSON strings whatever the declared key type, so a Map<Integer,
            // V> still receives String keys.
            target.put(key, JsonParser.convert(jsonObject.a(key), valueType));
        }
        return target;
    }

    @Override
    public final Object serialize(Object value) {
        // LinkedHashMap keeps the source map's iteration order. Keys with the same String.valueOf,
        // such as 1 and "1", collapse into one entry and the later value wins.
        final Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put(String.valueOf(entry.getKey()), JsonEncoder.toSerializable(entry.getValue()));
        }
        return map;
    }
}
