package app.popup;

import android.view.View;

import common.util.CodeUtils;

public class CodeAppendListener implements View.OnClickListener {
    public final PaymentPopup passwordPopup;

    public CodeAppendListener(PaymentPopup p) {
        passwordPopup = p;
    }

    @Override
    public void onClick(View view) {
        // Input is capped at six digits, so taps after the sixth change nothing.
        if (passwordPopup.passwordDigits.size() < 6) {
            CodeUtils.append(passwordPopup.keypad9, passwordPopup.passwordDigits);
            // The size is read after appending, so the new count picks the slot: growing from 2 to
            // 3 marks amountView.
            if (passwordPopup.passwordDigits.size() == 1)
                passwordPopup.titleView.setText("·");
            else if (passwordPopup.passwordDigits.size() == 2)
                passwordPopup.subjectView.setText("·");
            else if (passwordPopup.passwordDigits.size() == 3)
                passwordPopup.amountView.setText("·");
            else if (passwordPopup.passwordDigits.size() == 4)
                passwordPopup.couponView.setText("·");
            else if (passwordPopup.passwordDigits.size() == 5)
                passwordPopup.balanceView.setText("·");
            else if (passwordPopup.passwordDigits.size() == 6) {
                // The sixth digit fills the last slot and submits at once. There is no separate
                // confirm key.
                passwordPopup.tipView.setText("·");
                PaymentPopup.submitPayment(passwordPopup);
            }
        }
    }
}
