package app.popup;

import android.view.View;

import common.util.CodeUtils;

/**
 * Same flow as CodeAppendListener, but it appends from deleteKey instead of keypad9. The cap is
 * six digits, and the sixth submits.
 */
public class CodeAppendAltListener implements View.OnClickListener {
    public final PaymentPopup passwordPopup;

    public CodeAppendAltListener(PaymentPopup p) {
        passwordPopup = p;
    }

    @Override
    public void onClick(View view) {
        // Once six digits are held, further taps are ignored.
        if (passwordPopup.passwordDigits.size() < 6) {
            CodeUtils.append(passwordPopup.deleteKey, passwordPopup.passwordDigits);
            // The slot is chosen by the count after appending, for example 5 marks balanceView.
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
                passwordPopup.tipView.setText("·");
                PaymentPopup.submitPayment(passwordPopup);
            }
        }
    }
}
