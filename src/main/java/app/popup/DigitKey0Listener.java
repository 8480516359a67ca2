/*
 * Keypad listener of PaymentPopup for the 0 key. It appends a digit from keypad0 to the popup's
 * passwordDigits list, marks the matching dot, and on the sixth digit calls
 * PaymentPopup.submitPayment. DigitKey9Listener fills the same list, so taps on both keys share
 * one count in tap order.
 */
package app.popup;

import android.view.View;

import common.util.CodeUtils;

/**
 * Same flow as DigitKey9Listener, but it appends from keypad0 instead of keypad9. The cap is
 * six digits, and the sixth submits.
 */
public class DigitKey0Listener implements View.OnClickListener {
    public final PaymentPopup passwordPopup;

    public DigitKey0Listener(PaymentPopup popup) {
        passwordPopup = popup;
    }

    @Override
    public void onClick(View view) {
        // Once six digits are held, further taps are ignored.
        if (passwordPopup.passwordDigits.size() < 6) {
            // The dot branches below assume each call adds exactly one entry, so the count steps
            // from 1 to 6 one tap at a time.
            CodeUtils.append(passwordPopup.keypad0, passwordPopup.passwordDigits);
            // The slot is chosen by the count after appending, for example 5 marks dotView5.
            if (passwordPopup.passwordDigits.size() == 1)
                passwordPopup.dotView1.setText("·");
            else if (passwordPopup.passwordDigits.size() == 2)
                passwordPopup.dotView2.setText("·");
            else if (passwordPopup.passwordDigits.size() == 3)
                passwordPopup.dotView3.setText("·");
            else if (passwordPopup.passwordDigits.size() == 4)
                passwordPopup.dotView4.setText("·");
            else if (passwordPopup.passwordDigits.size() == 5)
                passwordPopup.dotView5.setText("·");
            else if (passwordPopup.passwordDigits.size() == 6) {
                passwordPopup.dotView6.setText("·");
                // submitPayment is static, so the popup is passed in explicitly. Its own digits
                // are what get submitted.
                PaymentPopup.submitPayment(passwordPopup);
            }
        }
    }
}
