/*
 * Copies the checkbox's checked state into the static CouponPopup.agreed flag, which every
 * CouponPopup instance shares.
 */
package app.popup;

import android.widget.CompoundButton;

public class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public AgreeCheckListener(CouponPopup popup) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            CouponPopup.agreed = true;
        } else {
            CouponPopup.agreed = false;
        }
    }
}
