/*
 * Runs when its CouponPopup is dismissed: it clears the shared amounts and the agreement flag and
 * ends the popup's EventBus subscription.
 */
package app.popup;

import android.widget.PopupWindow;

import org.greenrobot.eventbus.EventBus;

public class UnbindOnDismissListener implements PopupWindow.OnDismissListener {
    public final CouponPopup popup;

    public UnbindOnDismissListener(CouponPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // These resets repeat ClearCouponListener's, so a dismissal that does not go through the
        // close button still clears them.
        CouponPopup.faceValue = 0;
        CouponPopup.balance = 0;
        popup.deduction = 0;
        CouponPopup.agreed = false;
        // The popup registered itself as subscriber, so release it here
        EventBus.getDefault().unregister(popup);
    }
}
