/*
 * Backs a list of claimable vouchers from a JSONArray. It inflates voucher_box with the
 * application context and reuses the tagged VoucherHolder for recycled views. Each row shows the
 * whole-number part of "value", the "name", and an expiry line built from "time". Its claim button
 * gets the shared click listener passed to the constructor.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherAdapter extends BaseAdapter {
    public VoucherHolder holder;
    public JSONArray items;
    public JSONObject current;
    public View.OnClickListener clickListener;

    public String value;
    public String name;
    public String time;

    public VoucherAdapter(JSONArray items, View.OnClickListener clickListener){
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        holder = null;
        if(view == null){
            holder = new VoucherHolder();
            view = View.inflate(MyApplication.appContext, R.layout.voucher_box, null);
            holder.header = (TextView) view.findViewById(R.id.header);
            holder.amount = (TextView) view.findViewById(R.id.text_view_amount);
            holder.nameView = (TextView) view.findViewById(R.id.voucher_name);
            holder.expireText = (TextView) view.findViewById(R.id.expire_text);
            holder.actionButton = (Button) view.findViewById(R.id.voucher_get);

            view.setTag(holder);
        }else{
            holder = (VoucherHolder)view.getTag();
        }

        try {
            current = items.getJSONObject(i);

            value = current.getString("value");
            name = current.getString("name");
            time = current.getString("time");
            // The split is on a literal dot, so "20.00" gives ["20", "00"] and only "20" is shown.
            String valueParts[] = value.split("\\.");

            // The button is made visible on each bind, so a recycled view that had it hidden shows
            // it again.
            holder.actionButton.setVisibility(View.VISIBLE);

            holder.amount.setText(valueParts[0]);
            holder.nameView.setText(name);
            // time is inserted unchanged into the expiry phrase.
            holder.expireText.setText("逾" + time + "过期");
            // Every button shares one listener and nothing ties it to index i, so the listener
            // only receives the clicked view.
            holder.actionButton.setOnClickListener(clickListener);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    public class VoucherHolder {
        public TextView header;
        public TextView amount;
        public TextView nameView;
        public TextView expireText;
        public Button actionButton;
    }
}
