/*
 * Contract for JsonEncoder's pluggable serializers. Each one is chosen by calling supports on the
 * value's class.
 */
package app.json.convert;

/**
 * Turns an object of a supported class into a JSON-ready value (primitive, String, List or Map),
 * or returns null to let JsonEncoder try the next serializer
 */
public interface Serializer {

    boolean supports(Class<?> raw);

    Object serialize(Object value);
}
