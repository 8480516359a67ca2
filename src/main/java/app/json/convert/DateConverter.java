/*
 * Converter pair for java.util.Date. deserialize accepts only JSON numbers, and serialize returns
 * a long.
 */
package app.json.convert;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Converter for dates, written as their milliseconds since 1970
 */
public final class DateConverter implements Deserializer, Serializer {

    @Override
    public final boolean supports(Class<?> raw) {
        return Date.class.isAssignableFrom(raw);
    }

    @Override
    public final Object deserialize(Object json, Type type) {
        // Anything that is not a number gives null. A fractional value is truncated by longValue,
        // so 1.9 becomes 1 ms.
        return json instanceof Number ? new Date(((Number) json).longValue()) : null;
    }

    @Override
    public final Object serialize(Object value) {
        return ((Date) value).getTime();
    }
}
