/*
 * Shows the user's balance in two text views, split at the decimal point into the whole part and
 * the fraction with its leading dot. A balance from a good reply is saved under "balance" so that
 * later failures can show the last known value, and each failure path also shows a short toast.
 * After a good reply it asks the host to check the pay password status unless the saved
 * isSetPayWord flag is true.
 */
package app.callback;

import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceCallback extends StringCallback {

    public final UserFragmentActivity activity;

    public BalanceCallback (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess (Response<String> response) {
        try {
            JSONObject result = new JSONObject(response.body());
            if (result.getString("status").equals("200")) {
                String balance = result.getString("money");
                ImageUtils.saveString(MyApplication.context, "balance", balance);
                // For example "12.50" splits into "12" and "50", shown as 12 and .50. The reply's
                // money must contain a dot for parts[1] to exist.
                String[] parts = balance.split("\\.");
                activity.userInfoMoney.setText(parts[0]);
                activity.userInfoMoney1.setText("." + parts[1]);
                if (! ImageUtils.getBoolean(MyApplication.context, "isSetPayWord")) {
                    activity.checkPayWordStatus();
                }
            } else {
                ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
                // Falls back to the balance saved by the last successful reply, when one in the
                // same dotted form is saved.
                String balance = ImageUtils.getString(MyApplication.context, "balance");
                if (balance.contains(".")) {
                    String[] parts = balance.split("\\.");
                    activity.userInfoMoney.setText(parts[0]);
                    activity.userInfoMoney1.setText("." + parts[1]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
            // A malformed reply shows the saved balance as a non-200 reply does.
            String balance = ImageUtils.getString(MyApplication.context, "balance");
            if (balance.contains(".")) {
                String[] parts = balance.split("\\.");
                activity.userInfoMoney.setText(parts[0]);
                activity.userInfoMoney1.setText("." + parts[1]);
            }
        }
    }

}
