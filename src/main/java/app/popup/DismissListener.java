/*
 * Click listener that dismisses the given ConfirmPopup without running either caller-supplied
 * handler.
 */
package app.popup;

import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final ConfirmPopup tipPopup;

    public DismissListener(ConfirmPopup popup) {
        tipPopup = popup;
    }

    @Override
    public void onClick(View view) {
        tipPopup.dismiss();
    }
}
