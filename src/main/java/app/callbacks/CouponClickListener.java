/*
 * Click handler for one row of the voucher list. It keeps only the row's position and reads that
 * index from the activity's vouchers array when clicked. The activity's shared params map is
 * cleared, refilled with the chosen voucher and wrapped in a MapHolder for posting.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.RechargeVouchersListActivity;

import org.greenrobot.eventbus.EventBus;

import app.data.MapHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selecting a voucher hands its money, name and id to EventBus.getDefault().post and then closes the list.
 */
public class CouponClickListener implements View.OnClickListener {
    public final RechargeVouchersListActivity.VoucherItem voucherItem;
    public final int position;

    public CouponClickListener(RechargeVouchersListActivity.VoucherItem voucherItem, int position) {
        this.voucherItem = voucherItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // The index is resolved at click time, so if vouchers was replaced after the row was
            // built, the position points into the new array. An out-of-range position throws
            // JSONException, and then nothing is posted and the screen stays open.
            JSONObject jsonObject = voucherItem.activity.vouchers.getJSONObject(position);
            String id = jsonObject.getString("id");
            String name = jsonObject.getString("name");
            // The voucher's "value" field is posted under the key "money".
            String value = jsonObject.getString("value");
            // Cleared first so no key from an earlier selection stays in the shared map.
            voucherItem.activity.params.clear();
            voucherItem.activity.params.put("money", value);
            voucherItem.activity.params.put("name", name);
            voucherItem.activity.params.put("id", id);
            EventBus.getDefault().post(new MapHolder(voucherItem.activity.params));
            voucherItem.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
