package app.callbacks;

import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;
import com.lorrinor.secretbox.MyApplication;

import e.l.a.c.b_2;
import e.l.a.i.d_2;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the result of setting the default address. Both overrides cancel the progress dialog
 * first.
 */
public class DefaultAddressCallback extends b_2 {
    public final ReceivingAddressActivity activity;

    public DefaultAddressCallback(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<String> response) {
        super.b(response);
        activity.progressDialog.cancel();
        ToastHelper.showShortToast(MyApplication.context, "设置失败请稍后再试");
    }

    @Override
    public void c(d_2<String> response) {
        // A malformed payload is only logged after the dialog closes, so no message appears in
        // that case.
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                ToastHelper.showShortToast(MyApplication.context, "默认地址设置成功");
            } else {
                ToastHelper.showShortToast(MyApplication.context, "设置失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
