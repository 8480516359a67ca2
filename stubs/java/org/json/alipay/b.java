// Stand-in for the Alipay SDK's bundled org.json JSONObject (org.json.alipay.b), handing on to org.json;
// a = opt, b = has, c = quote; nested objects/arrays come back as b/a; parse errors are unchecked.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class b {
    private final JSONObject json;

    private b(JSONObject json) {
        this.json = json;
    }

    public b(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public b(Map<?, ?> map) {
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
        if (value instanceof JSONObject) return new b((JSONObject) value);
        return value instanceof JSONArray ? new a((JSONArray) value) : value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
