/*
 * Click handler that closes the activity's current popup and replaces it with a CouponPopup. The
 * new popup is built from the app-wide MyApplication.paySubject and payAmount, with WeChat, Alipay
 * and confirm listeners that each hold the same activity.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.CouponPopup;

//抽屉弹窗
public class PayPopupClickListener implements View.OnClickListener {
    public final AddressSelectActivity activity;

    public PayPopupClickListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        // paySubject and payAmount are static and read at click time, so whatever values they hold
        // then are what the popup shows.
        activity.couponPopup = new CouponPopup(activity, MyApplication.paySubject, MyApplication.payAmount, new WechatPayClickListener(activity), new AlipayClickListener(activity), new AddressSelectConfirmListener(activity));
        // The inflated layout serves only as the anchor view passed to showAtLocation.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.activity_addressselect, null);
        activity.couponPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 弹出框出现在底部
    }
}
