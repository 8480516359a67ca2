// Stand-in for the Alipay SDK's bundled org.json JSONObject (org.json.alipay.b), handing on to org.json;
// a = opt, b = has, c = quote; nested objects/arrays come back as b_2/a_2; parse errors are unchecked.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class b_2 {
    private final JSONObject json;

    private b_2(JSONObject json) {
        this.json = json;
    }

    public b_2(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public b_2(Map<?, ?> map) {
        json = new JSONObject(map);
    }

    public static String c(String text) {
        return JSONObject.quote(text);
    }

    public boolean b(String key) {
        return json.has(key);
    }

    public Object a(String key) {
        return wrap(json.opt(key));
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) return new b_2((JSONObject) value);
        return value instanceof JSONArray ? new a_2((JSONArray) value) : value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
