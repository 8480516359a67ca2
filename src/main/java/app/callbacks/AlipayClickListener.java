package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;

import e.l.a.j.b_2;
import e.l.a.j.c.e_2;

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
        e_2 request = new b_2<>(url);
        // token and userID are read from storage at click time, so a token refreshed by
        // LoginCallback is picked up.
        request.h("_token", ImageUtils.getString(MyApplication.context, "token"));
        request.h("userid", ImageUtils.getString(MyApplication.context, "userID"));
        request.g("amount", amount);
        request.h("subject", subject);
        request.a(new AlipayCallback(activity));

    }
}
