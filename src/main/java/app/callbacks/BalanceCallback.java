/*
 * Processes the balance reply for the secret box screen. The loading dialog is closed first. On
 * "200" the "money" value is saved in preferences under "balance", the recharge prompt is hidden,
 * and the balance and recharge button are shown. If the saved "isSetPayWord" flag is false, it
 * then asks the activity to check the pay password. Non-200 replies and network errors show a
 * short failure toast. JSON errors only print.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceCallback extends StringCallback {
    public final SecretBoxActivity activity;

    public BalanceCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // onError cancels the loading dialog and shows the same failure toast as a non-200 status.
        activity.loadingDialog.cancel();
        ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Cancelled before parsing, so a JSON error still closes the dialog.
        activity.loadingDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                String money = jsonObject.getString("money");
                // The raw server string is saved and displayed as it is; no numeric parsing
                // happens here.
                ImageUtils.saveString(MyApplication.context, "balance", money);
                activity.homeChongzhi.setVisibility(View.GONE);
                activity.homeMoney.setVisibility(View.VISIBLE);
                activity.homeMoney.setText(money);
                activity.homeRecharge.setVisibility(View.VISIBLE);
                // Checked after every successful balance load, so checkPayPassword runs each time
                // until the flag is saved as true.
                boolean isSetPayWord = ImageUtils.getBoolean(MyApplication.context, "isSetPayWord");
                if (!isSetPayWord) {
                    activity.checkPayPassword();
                }
            } else ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
