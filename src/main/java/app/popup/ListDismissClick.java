/*
 * Click listener that dismisses its AddressPopup; AddressPopup attaches it to the back button.
 */
package app.popup;

import android.view.View;

public class ListDismissClick implements View.OnClickListener {

    public final AddressPopup popup;

    public ListDismissClick(AddressPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
