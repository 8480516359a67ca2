/*
 * Dismisses the sign-in popup it holds; it serves as that popup's close-button action.
 */
package app.popup;

import android.view.View;

public class LoginDismissListener implements View.OnClickListener {
    public final LoginAgreementPopup popup;

    public LoginDismissListener(LoginAgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
