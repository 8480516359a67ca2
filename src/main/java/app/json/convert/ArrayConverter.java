package app.json.convert;

import org.json.alipay.a;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converter for arrays
 */
public final class ArrayConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {
        return raw.isArray();
    }

    @Override
    public final Object deserialize(Object json, Type type) {
        // Only the exact class org.json.alipay.a is accepted. Returning null lets JsonParser try the next
        // converter.
        if (!json.getClass().equals(a.class)) {
            return null;
        }
        final a jsonArray = (a) json;
        if (type instanceof GenericArrayType) {
            // Arrays like T[] are rejected because their component class cannot be read from a
            // GenericArrayType.
            throw new IllegalArgumentException("Does not support generic array!");
        }
        Class<?> element_type = ((Class<?>) type).getComponentType();
        int len = jsonArray.a();
        Object result = Array.newInstance(element_type, len);
        for (int i = 0; i < len; i++) {
            Array.set(result, i, JsonParser.convert(jsonArray.a(i), element_type));
        }
        return result;
    }

    @Override
    public final Object serialize(Object value) {

        // Elements are read through Array, so primitive arrays such as int[] pass as well as
        // reference arrays.
        final List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < Array.getLength(value); i++) {
            list.add(JsonEncoder.toSerializable(Array.get(value, i)));
        }
        return list;
    }

}
