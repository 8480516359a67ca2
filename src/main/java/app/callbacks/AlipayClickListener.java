/*
 * Pay button of the address screen's coupon popup. It posts the pending payment and the stored
 * session to the Alipay order endpoint, and AlipayCallback handles the reply.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class AlipayClickListener implements View.OnClickListener {
    public final AddressSelectActivity activity;

    public AlipayClickListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Close the coupon popup, then request an Alipay order for payAmount and paySubject.
        // AlipayCallback starts payment with the reply.
        activity.couponPopup.dismiss();
        // 支付宝付款
        int amount = MyApplication.payAmount;
        String subject = MyApplication.paySubject;
        String url = MyApplication.aliPayUrl;
        // amount, subject and url are static MyApplication fields read at click time. Whatever was
        // last stored there is what the order is requested for.
        Request request = new PostRequest<>(url);
        // token and userID are read from storage at click time, so a token refreshed by
        // LoginCallback is picked up.
        request.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        request.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
        request.params("amount", amount);
        request.params("subject", subject);
        // execute sends the request asynchronously. The reply arrives at an AlipayCallback that
        // holds this same activity.
        request.execute(new AlipayCallback(activity));

    }
}
