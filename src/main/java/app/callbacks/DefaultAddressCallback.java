/*
 * Handles the server reply to a set-default-address request from the receiving-address screen.
 * Both the error and the success path close the activity's progress dialog and then show a success
 * or failure toast. The JSON "status" field decides success, compared as the string "200".
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultAddressCallback extends StringCallback {
    public final ReceivingAddressActivity activity;

    public DefaultAddressCallback(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.progressDialog.cancel();
        ToastHelper.showShortToast(MyApplication.context, "设置失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The dialog is cancelled before parsing, so a malformed body still closes it, but the
        // JSONException is only logged and shows no toast.
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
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
