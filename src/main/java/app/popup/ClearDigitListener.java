/*
 * Backspace handler for a six-digit payment password: each click removes the last entered digit
 * from the popup's passwordDigits list and blanks the matching dot view, so dotView n stays tied
 * to the nth digit.
 */
package app.popup;

import android.view.View;

public class ClearDigitListener implements View.OnClickListener {
    public final PaymentPopup passwordPopup;

    public ClearDigitListener(PaymentPopup passwordPopup) {
        this.passwordPopup = passwordPopup;
    }

    @Override
    public void onClick(View v) {
        // An empty list does nothing, and a size above 6 matches no branch, so it also does
        // nothing.
        if (passwordPopup.passwordDigits.size() > 0) {
            if (passwordPopup.passwordDigits.size() == 1) {
                // With one digit, clear() empties the list, which has the same effect as removing
                // index 0.
                passwordPopup.passwordDigits.clear();
                passwordPopup.dotView1.setText("");
            } else if (passwordPopup.passwordDigits.size() == 2) {
                // remove(int) drops by index, so size n removes index n-1. Size 2 removes index 1
                // and blanks dotView2.
                passwordPopup.passwordDigits.remove(1);
                passwordPopup.dotView2.setText("");
            } else if (passwordPopup.passwordDigits.size() == 3) {
                passwordPopup.passwordDigits.remove(2);
                passwordPopup.dotView3.setText("");
            } else if (passwordPopup.passwordDigits.size() == 4) {
                passwordPopup.passwordDigits.remove(3);
                passwordPopup.dotView4.setText("");
            } else if (passwordPopup.passwordDigits.size() == 5) {
                passwordPopup.passwordDigits.remove(4);
                passwordPopup.dotView5.setText("");
            } else if (passwordPopup.passwordDigits.size() == 6) {
                passwordPopup.passwordDigits.remove(5);
                passwordPopup.dotView6.setText("");
            }
        }
    }
}
