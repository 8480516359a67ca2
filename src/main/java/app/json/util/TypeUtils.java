/*
 * Static reflection helpers shared by the JSON converters. isPrimitive marks the classes JSON
 * holds directly. getRawClass reduces any reflective Type to a Class that can be used for
 * isAssignableFrom and isInstance checks.
 */
package app.json.util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type helpers of the JSON converters in app.json.convert
 */
public final class TypeUtils {

    /** Primitives, their wrappers, numbers and strings: values a JSON text holds as they are. */
    public static boolean isPrimitive(Class<?> cls) {
        // The isAssignableFrom check also admits BigDecimal, AtomicInteger and every other Number
        // subclass.
        return cls.isPrimitive() || cls == String.class || cls == Boolean.class
                || cls == Character.class || Number.class.isAssignableFrom(cls);
    }

    /** The class of a type: a Class itself, the raw class of List<T>, an array class for T[]. */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            // getRawType returns a Type, so the result goes through getRawClass again. Map<String,
            // Integer> gives Map.
            return getRawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array is created only to get its class. List<String>[] gives
            // List[].class.
            return Array.newInstance(getRawClass(component), 0).getClass();
        }
        // Type variables and wildcards carry no class of their own.
        return Object.class;
    }
}
