/*
 * Click listener that dismisses the NameEditPopup it was built with; NameEditPopup attaches it to
 * one of its two buttons.
 */
package app.popup;

import android.view.View;

public class EditDismissClick implements View.OnClickListener {

    public final NameEditPopup popup;

    public EditDismissClick(NameEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
