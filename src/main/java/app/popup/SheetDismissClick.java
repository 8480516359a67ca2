/*
 * Click listener that dismisses the SpecPickerPopup it was built with, whatever view it is
 * attached to.
 */
package app.popup;

import android.view.View;

public class SheetDismissClick implements View.OnClickListener {

    public final SpecPickerPopup popup;

    public SheetDismissClick(SpecPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
