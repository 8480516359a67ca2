// Stand-in for the Alipay SDK's bundled org.json JSONArray (org.json.alipay.a), handing on to org.json;
// a() = length, a(i) = opt(i) with nested objects/arrays as b_2/a_2; parse errors are unchecked.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;

public class a_2 {
    private final JSONArray json;

    a_2(JSONArray json) {
        this.json = json;
    }

    public a_2(String text) {
        try {
            json = new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public a_2(Collection<?> values) {
        json = new JSONArray(values);
    }

    public int a() {
        return json.length();
    }

    public Object a(int index) {
        return b_2.wrap(json.opt(index));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
