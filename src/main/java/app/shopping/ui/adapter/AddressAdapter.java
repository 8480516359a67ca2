/*
 * ListView adapter over a JSONArray of address objects, one row per element, drawn with the
 * platform's two-line list item. Count, item and id all come straight from the array index.
 * getView fills each row when it is bound.
 */
package app.shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of the address popup: contact name and phone, then city and address
 */
public class AddressAdapter extends BaseAdapter {
    public final Context context;
    public final JSONArray addressArray;

    public AddressAdapter(Context context, JSONArray addressArray) {
        this.context = context;
        this.addressArray = addressArray;
    }

    @Override
    public int getCount() {
        return addressArray.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for an out-of-range position instead of throwing.
        return addressArray.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is, so if parsing below fails the row keeps the
        // text of the address it last showed.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        try {
            // Name and phone are joined by two spaces, but city and address are joined with
            // nothing between them. A missing field throws partway through, so a missing city
            // updates text1 but leaves the old text in text2.
            JSONObject address = addressArray.getJSONObject(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(
                    address.getString("contact_name") + "  " + address.getString("contact_phone"));
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    address.getString("city") + address.getString("address"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }
}
