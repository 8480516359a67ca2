/*
 * Click handler for the WeChat option: it only dismisses activity.couponPopup and shows a short
 * toast. No payment request is made.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ToastHelper;

public class WechatPayClickListener implements View.OnClickListener {
    public final AddressSelectActivity activity;

    public WechatPayClickListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Relies on couponPopup having been assigned already, as PayPopupClickListener does before
        // it wires up this listener.
        activity.couponPopup.dismiss();
        ToastHelper.showShortToast(MyApplication.context, "微信支付");
    }
}
