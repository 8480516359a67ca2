/*
 * Checks JsonParser.parse and JsonEncoder.toJsonString together. beanRoundTrip parses a bean,
 * encodes it and parses the output again. listsMapsArraysPrimitives uses reflected generic field
 * types as targets. rawCollectionRefused expects an IllegalArgumentException. Encoded output is
 * read back through org.json's JSONObject, so the assertions do not depend on formatting.
 */
package app.json.convert;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** J40: JsonParser.parse and JsonEncoder.toJsonString between JSON text and objects (org.json from android-all). */
public class JsonConvertTest {

    public enum Size { SMALL, LARGE }

    public static class Item {
        public String title;
        public int count;
    }

    public static class Order {
        public String id;
        public double price;
        public Size size;
        public Date created;
        public String[] tags;
        public List<Item> items;
        public Map<String, Integer> stock;
        public Set<String> codes;
        public String note;
    }

    /**
     * Never instantiated; its fields only supply generic Types through reflection.
     */
    public static class Holder {
        public List<Item> items;
        public Map<String, List<Integer>> scores;
    }

    /** J40 on good input: a bean with every kind of member, parsed, encoded and parsed again. */
    @Test
    public void beanRoundTrip() throws Exception {
        // The unknown key must be ignored, the date arrives as epoch milliseconds, and the
        // duplicate code collapses into the Set.
        String text = "{\"id\":\"A1\",\"price\":12.5,\"size\":\"LARGE\",\"created\":1700000000000,\"tags\":[\"new\",\"hot\"],"
                + "\"items\":[{\"title\":\"box\",\"count\":2},{\"title\":\"card\",\"count\":3}],"
                + "\"stock\":{\"red\":4,\"blue\":0},\"codes\":[\"b\",\"a\",\"b\"],\"unknown\":1}";
        Order o = (Order) JsonParser.parse(text, Order.class);
        checkOrder(o);
        assertNull(o.note);

        String json = JsonEncoder.toJsonString(o);
        JSONObject encoded = new JSONObject(json);
        assertEquals(1700000000000L, encoded.getLong("created"));
        assertEquals("LARGE", encoded.getString("size"));
        assertEquals(2, encoded.getJSONArray("items").length());
        // A null field is left out of the output rather than written as null.
        assertTrue(!encoded.has("note"));
        checkOrder((Order) JsonParser.parse(json, Order.class));
    }

    private static void checkOrder(Order o) {
        assertEquals("A1", o.id);
        assertEquals(12.5, o.price, 0);
        assertEquals(Size.LARGE, o.size);
        assertEquals(new Date(1700000000000L), o.created);
        assertArrayEquals(new String[]{"new", "hot"}, o.tags);
        assertEquals(2, o.items.size());
        assertEquals("card", o.items.get(1).title);
        assertEquals(3, o.items.get(1).count);
        Map<String, Integer> stock = new HashMap<>();
        stock.put("red", 4);
        stock.put("blue", 0);
        assertEquals(stock, o.stock);
        assertEquals(new TreeSet<>(Arrays.asList("a", "b")), o.codes);
    }

    /** Top-level lists, maps, arrays and primitives both ways. */
    @Test
    @SuppressWarnings("unchecked")
    public void listsMapsArraysPrimitives() throws Exception {
        Type listOfItems = Holder.class.getField("items").getGenericType();
        // getGenericType keeps the element type, which the parser needs in order to build Item
        // objects; the surrounding spaces are tolerated.
        List<Item> items = (List<Item>) JsonParser.parse(" [{\"title\":\"a\",\"count\":1},{\"title\":\"b\",\"count\":5}] ", listOfItems);
        assertEquals(5, items.get(1).count);
        // The expected text puts count before title, the reverse of the declaration order.
        assertEquals("[{\"count\":1,\"title\":\"a\"},{\"count\":5,\"title\":\"b\"}]", JsonEncoder.toJsonString(items));

        Type mapOfLists = Holder.class.getField("scores").getGenericType();
        Map<String, List<Integer>> scores = (Map<String, List<Integer>>) JsonParser.parse("{\"x\":[1,2],\"y\":[]}", mapOfLists);
        assertEquals(Arrays.asList(1, 2), scores.get("x"));
        assertTrue(scores.get("y").isEmpty());
        // Both sides are normalised through JSONObject before comparing, so this check does not
        // fix the key order of the encoder's output.
        assertEquals(new JSONObject("{\"x\":[1,2],\"y\":[]}").toString(), new JSONObject(JsonEncoder.toJsonString(scores)).toString());

        Integer[] numbers = (Integer[]) JsonParser.parse("[3,1,2]", Integer[].class);
        assertArrayEquals(new Integer[]{3, 1, 2}, numbers);
        assertEquals("[3,1,2]", JsonEncoder.toJsonString(numbers));
        assertEquals("[3,1,2]", JsonEncoder.toJsonString(new int[]{3, 1, 2}));

        // A bare string is returned as is, with no quotes required.
        assertEquals("hello", JsonParser.parse("hello", String.class));
        assertEquals("\"say \\\"hi\\\"\"", JsonEncoder.toJsonString("say \"hi\""));
        // A single number is encoded as a quoted string, while a whole int array is encoded as
        // plain numbers.
        assertEquals("\"42\"", JsonEncoder.toJsonString(42));
        // Empty text parses to null, and encoding null returns null rather than the text null.
        assertNull(JsonParser.parse("", String.class));
        assertNull(JsonEncoder.toJsonString(null));
    }

    /** The checked mistake: a collection type without its element type is refused. */
    @Test
    public void rawCollectionRefused() {
        try {
            // A raw List carries no element type, so the parser throws with the message asserted
            // below.
            JsonParser.parse("[1,2]", List.class);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Does not support the implement for generics.", e.getMessage());
        }
    }
}
