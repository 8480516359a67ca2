/*
 * Lists recharge vouchers from a JSONArray, one tabbar_item_voucher_box row each. getView casts
 * the callback to RechargeVouchersListActivity.VoucherItem and stores the row's JSON and parsed
 * fields on it. It then colours the row by its "show" flag and attaches a CouponClickListener
 * built from that object and the row index. The callback object is shared, so its fields hold
 * whichever row was bound last. The index passed to each listener is the per-row part.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.CouponClickListener;

import com.lorrinor.secretbox.Activity.RechargeVouchersListActivity;
import com.lorrinor.secretbox.R;

import org.json.JSONArray;
import org.json.JSONException;

public class RechargeVoucherAdapter extends BaseAdapter {

    public Context context;
    public ItemHolder holder;
    public JSONArray items;
    public String extra;
    /**
     * This must be a RechargeVouchersListActivity.VoucherItem, because getView casts it.
     */
    public Callback callback;

    public interface Callback {
    }

    public RechargeVoucherAdapter(Context context, JSONArray items, Callback listener, String extra){
        this.context = context;
        this.items = items;
        this.callback = listener;
        this.extra = extra;
    }

    @Override
    public int getCount(){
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
        if (view == null) {
            holder = new ItemHolder();
            view = View.inflate(context, R.layout.tabbar_item_voucher_box, null);
            holder.title = (TextView)view.findViewById(R.id.name);
            holder.status = (TextView)view.findViewById(R.id.status);
            holder.value = (TextView)view.findViewById(R.id.value);
            holder.time = (TextView)view.findViewById(R.id.time);
            holder.action = (Button)view.findViewById(R.id.action);
            holder.reason = (TextView)view.findViewById(R.id.reason);
            holder.reasonLayout = (LinearLayout)view.findViewById(R.id.reason_layout);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        // 条目数据保存在回调对象中，供按钮点击时使用
        RechargeVouchersListActivity.VoucherItem voucherItem =
                (RechargeVouchersListActivity.VoucherItem) callback;
        try {
            (voucherItem.current = items.getJSONObject(i)).getString("id");
            voucherItem.value = voucherItem.current.getString("value");
            voucherItem.show = voucherItem.current.getString("show");
            voucherItem.name = voucherItem.current.getString("name");
            voucherItem.time = voucherItem.current.getString("time");
            // Only the integer part is shown, so "50.00" becomes "50"; a value with no dot is
            // shown whole.
            String valueParts[] = voucherItem.value.split("\\.");
            holder.title.setText(voucherItem.name);
            holder.time.setText("逾" + voucherItem.time + "过期");
            holder.value.setText(valueParts[0]);
            // show "1" marks a usable voucher: dark text, red amount, action button visible and
            // reason hidden. show "2" greys everything, hides the button and shows the "reason"
            // text. Any other value sets none of these, so a reused view keeps the previous row's
            // look.
            if (voucherItem.show.equals("1")) {
                holder.status.setTextColor(0xFF333333);
                holder.title.setTextColor(0xFF333333);
                holder.value.setTextColor(0xFFF03100);
                holder.action.setVisibility(View.VISIBLE);
                holder.reasonLayout.setVisibility(View.GONE);
            } else if (voucherItem.show.equals("2")) {
                holder.status.setTextColor(0xFFA8A8A8);
                holder.title.setTextColor(0xFFA8A8A8);
                holder.value.setTextColor(0xFFA8A8A8);
                holder.action.setVisibility(View.GONE);
                holder.reasonLayout.setVisibility(View.VISIBLE);
                holder.reason.setText(voucherItem.current.getString("reason"));
            }
            // The listener is set in both states; with show "2" the button is hidden and cannot be
            // tapped.
            holder.action.setOnClickListener(new CouponClickListener(voucherItem, i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    public class ItemHolder{
        public TextView title;
        public TextView value;
        public TextView time;
        public Button action;
        public TextView status;
        public LinearLayout reasonLayout;
        public TextView reason;
    }
}
