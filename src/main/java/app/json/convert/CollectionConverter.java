/*
 * Turns a JSON array value of class a into a Java collection, and turns any Iterable back into an
 * ArrayList of serialized elements. The concrete collection is chosen from the declared raw type.
 * Each element is converted through JsonParser using the first type argument, so the target type
 * must be parameterized.
 */
package app.json.convert;

import app.json.util.TypeUtils;

import org.json.alipay.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * Converter for collections
 */
public final class CollectionConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {

        // Accepts interfaces such as List and Set as well as concrete collection classes.
        return Collection.class.isAssignableFrom(raw);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Object deserialize(Object json, Type type) {
        if (!json.getClass().equals(a.class)) {
            return null;
        }

        // Create a collection by the raw type; abstract and interface types get a default implementation
        Class<?> raw = TypeUtils.getRawClass(type);
        final a jsonArray = (a) json;
        Collection target;
        // Checked first because AbstractCollection is a supertype of HashSet and would otherwise
        // receive a HashSet.
        if (raw == AbstractCollection.class) {
            target = new ArrayList();
        } else if (raw.isAssignableFrom(java.util.HashSet.class)) {
            target = new HashSet();
        } else if (raw.isAssignableFrom(java.util.LinkedHashSet.class)) {
            target = new LinkedHashSet();
        } else if (raw.isAssignableFrom(java.util.TreeSet.class)) {
            // SortedSet and NavigableSet declarations also land here.
            target = new TreeSet();
        } else if (raw.isAssignableFrom(java.util.ArrayList.class)) {
            target = new ArrayList();
        } else if (raw.isAssignableFrom(java.util.EnumSet.class)) {
            Class<?> cls = Object.class;
            if (type instanceof ParameterizedType) {// Determine ParameterizedType
                cls = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            // Without a type argument cls stays Object, and EnumSet.noneOf rejects a class that is
            // not an enum.
            target = EnumSet.noneOf((Class<Enum>) cls);
        } else {
            try {
                // Any other concrete type needs a public no-argument constructor.
                target = (Collection) raw.newInstance();
            } catch (Exception e) {// Cannot instantiate-no default constructor
                throw new IllegalArgumentException("create instane error, class " + raw.getName());
            }
        }
        // child element generic type
        Type elementType = null;
        if (type instanceof ParameterizedType) {// Determine ParameterizedType
            elementType = ((ParameterizedType) type).getActualTypeArguments()[0];

        } else {
            // A raw declaration such as plain ArrayList, with no type argument, is rejected here,
            // after target has already been built.
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        int len = jsonArray.a();
        for (int i = 0; i < len; i++) {
            target.add(JsonParser.convert(jsonArray.a(i), elementType));
        }
        return target;
    }


    @Override
    public final Object serialize(Object value) {
        final Iterable<?> col = (Iterable<?>) value;
        List<Object> list = new ArrayList<Object>();
        for (Object item : col) {
            list.add(JsonEncoder.toSerializable(item));
        }
        // Set elements come out in the set's own iteration order.
        return list;
    }

}
