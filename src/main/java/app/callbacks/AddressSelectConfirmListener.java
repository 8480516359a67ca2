/*
 * Click handler that closes the activity's coupon popup, shows a loading dialog and posts a
 * recharge request to MyApplication.payUrl. The request carries the stored token, the user id and
 * MyApplication.amount, and AddressRechargeCallback receives the reply along with the amount and
 * payInfo captured at click time.
 */
package app.callbacks;

import android.view.View;

import app.shopping.util.ImageUtils;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class AddressSelectConfirmListener implements View.OnClickListener {
    //上下文
    public final AddressSelectActivity activity;

    public AddressSelectConfirmListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.couponPopup.dismiss();
        // Both values are read at click time and handed to AddressRechargeCallback with the request.
        double amount = MyApplication.amount;
        String payInfo = MyApplication.payInfo;
        // The new dialog replaces whatever activity.progressDialog held before, so only the latest
        // dialog is reachable through that field.
        activity.progressDialog = ImageUtils.createLoadingDialog(activity);
        //提交充值请求
        Request request = new PostRequest<>(MyApplication.payUrl);
        // Token and user id are the strings saved under "token" and "userID"; amount is sent as
        // the double read above.
        request.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        request.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
        request.params("amount", amount);
        request.execute(new AddressRechargeCallback(activity, amount, payInfo));
    }
}
