// Stand-in for the Alipay SDK's bundled org.json JSONArray (org.json.alipay.a), handing on to org.json;
// a() = length, a(i) = opt(i) with nested objects/arrays as b/a; parse errors are unchecked.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;

public class a {
    private final JSONArray json;

    a(JSONArray json) {
        this.json = json;
    }

    public a(String text) {
        try {
            json = new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public a(Collection<?> values) {
        json = new JSONArray(values);
    }

    public int a() {
        return json.length();
    }

    public Object a(int index) {
        return b.wrap(json.opt(index));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
