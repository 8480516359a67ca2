/*
 * Keypad listener of PaymentPopup for the 9 key. Each tap appends a digit from keypad9 to the
 * popup's passwordDigits list and marks one of six dot views. DigitKey0Listener writes to the same
 * list, so both keys advance one shared count.
 */
package app.popup;

import android.view.View;

import common.util.CodeUtils;

public class DigitKey9Listener implements View.OnClickListener {
    public final PaymentPopup passwordPopup;

    public DigitKey9Listener(PaymentPopup popup) {
        passwordPopup = popup;
    }

    @Override
    public void onClick(View view) {
        // Input is capped at six digits, so taps after the sixth change nothing.
        if (passwordPopup.passwordDigits.size() < 6) {
            // keypad9 is the source of the appended digit. Because the list is shared, a 0 tap
            // followed by this tap brings the count to 2.
            CodeUtils.append(passwordPopup.keypad9, passwordPopup.passwordDigits);
            // The size is read after appending, so the new count picks the slot: growing from 2 to
            // 3 marks dotView3.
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
                // The sixth digit fills the last slot and submits at once. There is no separate
                // confirm key.
                passwordPopup.dotView6.setText("·");
                // submitPayment is static and takes this popup, so it works on the same
                // passwordDigits that were just filled.
                PaymentPopup.submitPayment(passwordPopup);
            }
        }
    }
}
