package app.popup;

import android.view.View;

import app.util.CodeUtils;

public class DigitKey1Listener implements View.OnClickListener {
    public final PaymentPopup panel;

    public DigitKey1Listener(PaymentPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // Caps entry at six digits. Taps after the sixth are ignored, so submitPayment runs once
        // per six-digit entry.
        if (panel.passwordDigits.size() < 6) {
            CodeUtils.addText(panel.keypad1, panel.passwordDigits);
            // The list size after adding picks which view shows a mask dot: the first digit uses
            // titleView and the sixth uses tipView.
            if (panel.passwordDigits.size() == 1) {
                panel.titleView.setText("·");
            } else if (panel.passwordDigits.size() == 2) {
                panel.subjectView.setText("·");
            } else if (panel.passwordDigits.size() == 3) {
                panel.amountView.setText("·");
            } else if (panel.passwordDigits.size() == 4) {
                panel.couponView.setText("·");
            } else if (panel.passwordDigits.size() == 5) {
                panel.balanceView.setText("·");
            } else if (panel.passwordDigits.size() == 6) {
                panel.tipView.setText("·");
                PaymentPopup.submitPayment(panel);
            }
        }
    }
}
