/*
 * Maps any object to and from a name-to-value map by reflection over the declared fields of its
 * class and of every superclass below Object. Serialization turns each non-null field value into
 * serializable form through JsonEncoder. Deserialization builds an instance with the no-argument
 * constructor, then fills each field for which jsonObject.b(name) returns true, converting the
 * value through JsonParser against the field's generic type.
 */
package app.json.convert;

import org.json.alipay.b;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Converter for plain objects, mapped field by field
 */
public final class BeanConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {
        // Claims every class, so it has to stay last in both converter lists; it takes whatever
        // the earlier converters decline.
        return true;
    }

    @Override
    public final Object serialize(Object obj) {
        // A TreeMap keeps keys in name order, so field order in the output does not depend on
        // declaration order.
        final TreeMap<String, Object> map = new TreeMap<String, Object>();
        Class<?> cls = obj.getClass();
        while (true) {
            final Field[] fields = cls.getDeclaredFields();
            if (cls.equals(Object.class)) {
                break;
            }
            if (fields != null && fields.length > 0) {
                Object value;
                for (Field field : fields) {
                    value = null;
                    // this$0 is the reference an inner class holds to its enclosing instance;
                    // following it would serialize the outer object too.
                    if (field != null && !"this$0".equals(field.getName())) {// Skip internal class
                        boolean accessible = field.isAccessible();
                        field.setAccessible(true);
                        Object fieldValue;
                        try {
                            fieldValue = field.get(obj);
                        } catch (IllegalAccessException e) {
                            throw sneakyThrow(e);
                        }
                        if (fieldValue != null) {
                            field.setAccessible(accessible);
                            value = JsonEncoder.toSerializable(fieldValue);
                        }
                    }
                    if (value != null) {
                        // Superclass fields are put after subclass fields, so a superclass field
                        // with the same name replaces the subclass value.
                        map.put(field.getName(), value);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return map;
    }

    @Override
    public final Object deserialize(Object json, Type type) {
        // Only org.json.alipay.b objects are handled; other input returns null so a later converter may try.
        if (!json.getClass().equals(b.class)) {
            return null;
        }
        final b jsonObject = (b) json;
        // A parameterized type fails this cast, so beans must be requested by plain class.
        Class<?> cls = (Class<?>) type;
        Object o;
        try {
            // Needs an accessible no-argument constructor; any failure is rethrown unchanged
            // through sneakyThrow.
            o = cls.newInstance();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

        while (!cls.equals(Object.class)) {
            Field[] fields = cls.getDeclaredFields();

            if (fields != null && fields.length > 0) {
                // The generic type of the sub-element
                for (Field field : fields) {
                    String key = field.getName();
                    // The generic type, e.g. List<String> rather than List, is what lets
                    // CollectionConverter find the element type.
                    Type elementType = field.getGenericType();
                    if (jsonObject.b(key)) {
                        field.setAccessible(true);
                        try {
                            // If the conversion returns null and the field is primitive, Field.set
                            // throws IllegalArgumentException.
                            field.set(o, JsonParser.convert(jsonObject.a(key), elementType));
                        } catch (IllegalAccessException e) {
                            throw sneakyThrow(e);
                        }
                    }
                }

            }
            cls = cls.getSuperclass();
        }
        return o;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
