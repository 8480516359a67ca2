package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.RechargeVouchersListActivity;

import h.a.a.c_2;

import app.data.MapHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selecting a voucher hands its money, name and id to c_2.b().f and then closes the list.
 */
public class CouponClickListener implements View.OnClickListener {
    public final RechargeVouchersListActivity.VoucherItem adapter;
    public final int position;

    public CouponClickListener(RechargeVouchersListActivity.VoucherItem adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // A missing field throws here, before params is cleared.
            JSONObject jsonObject = adapter.activity.vouchers.getJSONObject(position);
            String id = jsonObject.getString("id");
            String name = jsonObject.getString("name");
            String value = jsonObject.getString("value");
            // Clear params first so only the tapped voucher's three keys reach the MapHolder.
            adapter.activity.params.clear();
            adapter.activity.params.put("money", value);
            adapter.activity.params.put("name", name);
            adapter.activity.params.put("id", id);
            c_2.b().f(new MapHolder(adapter.activity.params));
            adapter.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
