/*
 * Close-button action for the coupon popup: zeroes the shared face value, balance and agreement
 * flag and this popup's deduction, then dismisses it.
 */
package app.popup;

import android.view.View;

public class ClearCouponListener implements View.OnClickListener {
    public final CouponPopup popup;

    public ClearCouponListener(CouponPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        CouponPopup.faceValue = 0;
        CouponPopup.balance = 0;
        popup.deduction = 0;
        CouponPopup.agreed = false;
        popup.dismiss();
    }
}
