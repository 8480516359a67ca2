/*
 * Reads the recharge state for the secret box screen's header. On "200" it stores data.recharge on
 * the activity as payWordStatus. A value of "1" shows the recharge prompt and hides the balance
 * and recharge button. A value of "2" saves data.money under "balance" and displays it. Any other
 * value, status or JSON error leaves the views unchanged.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeStatusCallback extends StringCallback {
    public final SecretBoxActivity activity;

    public RechargeStatusCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Stored even when neither branch below matches, so the field always keeps the
                // last value the server sent.
                activity.payWordStatus = data.getString("recharge");
                if (activity.payWordStatus.equals("1")) {
                    activity.homeChongzhi.setVisibility(View.VISIBLE);
                    activity.homeMoney.setVisibility(View.GONE);
                    activity.homeRecharge.setVisibility(View.GONE);
                } else if (activity.payWordStatus.equals("2")) {
                    // "money" is read only in the "2" case, so a "1" reply does not need to carry
                    // it.
                    String money = data.getString("money");
                    ImageUtils.saveString(MyApplication.context, "balance", money);
                    activity.homeChongzhi.setVisibility(View.GONE);
                    activity.homeMoney.setVisibility(View.VISIBLE);
                    activity.homeMoney.setText(money);
                    activity.homeRecharge.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
