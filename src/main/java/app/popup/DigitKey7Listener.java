/*
 * Handles a tap on the payment panel's keypad7 key. While the panel's passwordDigits list holds
 * fewer than six entries, it adds this key through CodeUtils.addText and masks the next slot with
 * a dot. On the sixth entry it calls PaymentPopup.submitPayment with the panel.
 */
package app.popup;

import android.view.View;

import app.util.CodeUtils;

public class DigitKey7Listener implements View.OnClickListener {
    public final PaymentPopup panel;

    public DigitKey7Listener(PaymentPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // At six entries every further tap is ignored, so the list never grows past the six dot
        // slots.
        if (panel.passwordDigits.size() < 6) {
            CodeUtils.addText(panel.keypad7, panel.passwordDigits);
            // The list size after adding picks which view shows a mask dot: the first digit uses
            // dotView1 and the sixth uses dotView6.
            if (panel.passwordDigits.size() == 1) {
                panel.dotView1.setText("·");
            } else if (panel.passwordDigits.size() == 2) {
                panel.dotView2.setText("·");
            } else if (panel.passwordDigits.size() == 3) {
                panel.dotView3.setText("·");
            } else if (panel.passwordDigits.size() == 4) {
                panel.dotView4.setText("·");
            } else if (panel.passwordDigits.size() == 5) {
                panel.dotView5.setText("·");
            } else if (panel.passwordDigits.size() == 6) {
                panel.dotView6.setText("·");
                PaymentPopup.submitPayment(panel);
            }
        }
    }
}
