/*
 * Handles the reply to the first step of changing the payment password in PasswordActivity. Status
 * "200" moves the screen to entry step 2 by changing the prompt, setting inputStep and wiping the
 * six digit boxes. "400", every other status and a JSON error show a toast and leave the step
 * unchanged. The loading dialog is cancelled first on both success and error.
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.PasswordActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPasswordSetCallback extends StringCallback {
    public final PasswordActivity activity;

    public PayPasswordSetCallback(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.cancel();
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                activity.passTitle.setText("请设置支付密码，用于支付验证");
                // inputStep, pinDigits and the six text views are reset together, so the next
                // digits typed start a fresh entry and the boxes match the empty buffer.
                activity.inputStep = 2;
                activity.pinDigits.clear();
                activity.inputTv1.setText("");
                activity.inputTv2.setText("");
                activity.inputTv3.setText("");
                activity.inputTv4.setText("");
                activity.inputTv5.setText("");
                activity.inputTv6.setText("");
            } else if (status.equals("400")) {
                // 400 gets its own toast about the current password being wrong, while other
                // failures share a generic one.
                ToastHelper.showShortToast(MyApplication.context, "原密码不正确");
            } else {
                ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
        }
    }
}
