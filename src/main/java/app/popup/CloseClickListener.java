package app.popup;

import android.view.View;

/**
 * When the payment presentation is to be dismissed
 */

public class CloseClickListener implements View.OnClickListener {
    /**
     * Only dismisses the popup and never calls submitPayment.
     */
    public final PaymentPopup passwordPopup;

    public CloseClickListener(PaymentPopup popup) {
        passwordPopup = popup;
    }

    @Override
    public void onClick(View view) {
        passwordPopup.dismiss();
    }
}
