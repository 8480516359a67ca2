/*
 * Completes a password-reset request from PasswordActivity. The loading dialog is cancelled on
 * error and on success. Status "200" shows a success toast and finishes the activity, and other
 * statuses show a failure toast.
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.PasswordActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordResetCallback extends StringCallback {
    public final PasswordActivity activity;

    public PasswordResetCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // onError shows no toast, so a network failure only closes the dialog.
        activity.loadingDialog.cancel();
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                ToastHelper.showShortToast(MyApplication.context, "密码重置成功");
                activity.finish();
            } else {
                ToastHelper.showShortToast(MyApplication.context, "重置失败请稍后再试");
            }
        } catch (JSONException e) {
            // A malformed body is only logged: the dialog is already closed and the activity stays
            // open.
            e.printStackTrace();
        }

    }
}
