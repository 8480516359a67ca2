/*
 * Serializes objects into values built from primitives, lists and maps, then renders the top-level
 * result as JSON text. toSerializable asks each registered serializer in list order and takes the
 * first non-null result. Converters call back into it for nested values, so a bean holding a list
 * of beans recurses down to primitives.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import org.json.alipay.a;
import org.json.alipay.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * JSonEncoder
 */
public final class JsonEncoder {

    public static List<Serializer> serializers = new ArrayList<Serializer>();

    static {
        // Order decides which serializer wins. BeanConverter accepts every class and always
        // returns a map, so it has to stay last.
        serializers.add(new PrimitiveConverter());
        serializers.add(new DateConverter());
        serializers.add(new EnumConverter());
        serializers.add(new MapConverter());
        serializers.add(new CollectionConverter());
        serializers.add(new ArrayConverter());
        serializers.add(new BeanConverter());
    }

    /**
     * @param obj An object converted into a json string
     * @return Resulting json string
     */
    public static String toJsonString(Object obj) {
        if (obj == null) {
            return null;
        }
        Object serializable = toSerializable(obj);
        if (TypeUtils.isPrimitive(serializable.getClass())) {

            // Primitive results are passed to b.c (quote) as text rather than wrapped in an array or
            // object.
            return b.c(serializable.toString());

        } else if (Collection.class.isAssignableFrom(serializable.getClass())) {
            // The cast to List holds for the shown Collection and Array converters, both of which
            // return an ArrayList.
            List<?> list = (List<?>) serializable;
            return new a(list).toString();
        } else if (Map.class.isAssignableFrom(serializable.getClass())) {
            Map<?, ?> map = (Map<?, ?>) serializable;
            // BeanConverter output, a TreeMap, is rendered through this branch.
            return new b(map).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + serializable.getClass());
    }

    // Resolvable transformations
    public static Object toSerializable(Object obj) {

        if (obj == null) {
            return null;
        }

        for (Serializer converter : serializers) {
            if (converter.supports(obj.getClass())) {
                Object json = converter.serialize(obj);
                // A null result passes the value to the next serializer instead of ending the
                // search.
                if (json != null) {
                    return json;
                }
            }
        }

        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }

}
