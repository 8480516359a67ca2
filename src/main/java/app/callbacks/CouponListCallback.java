/*
 * Loads the voucher list for the recharge screen. On "200" it stores the "coupon" array on the
 * activity, where the click listener later reads it by position. When the array is not empty, it
 * attaches a RechargeVoucherAdapter and swaps the progress view for the list. An empty array or a
 * non-200 status hides both the progress view and the list and shows the error view. JSON errors
 * leave the views as they are.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.RechargeVouchersListActivity;
import com.lorrinor.secretbox.MyApplication;

import app.adapter.RechargeVoucherAdapter;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponListCallback extends StringCallback {
    public final RechargeVouchersListActivity activity;

    public CouponListCallback(RechargeVouchersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                // Assigned before the length check, so even an empty array replaces any earlier
                // list.
                activity.vouchers = jsonObject.getJSONArray("coupon");
                if (activity.vouchers.length() > 0) {
                    // activity.new VoucherItem() creates an inner-class instance bound to this
                    // activity. Listeners built from it therefore reach the same vouchers and
                    // params.
                    activity.rechargActivitySelectLv.setAdapter(new RechargeVoucherAdapter(MyApplication.context, activity.vouchers, activity.new VoucherItem(), activity.money));
                    activity.rechargActivitySelectPro.setVisibility(View.GONE);
                    activity.rechargActivitySelectLv.setVisibility(View.VISIBLE);
                    activity.rechargActivitySelectError.setVisibility(View.GONE);
                } else {
                    activity.rechargActivitySelectPro.setVisibility(View.GONE);
                    activity.rechargActivitySelectLv.setVisibility(View.GONE);
                    activity.rechargActivitySelectError.setVisibility(View.VISIBLE);
                }
            } else {
                // The non-200 path uses the same three visibility calls as the empty-list case.
                activity.rechargActivitySelectPro.setVisibility(View.GONE);
                activity.rechargActivitySelectLv.setVisibility(View.GONE);
                activity.rechargActivitySelectError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
