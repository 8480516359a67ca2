package app.popup;

import android.view.View;

public class ConfirmDismissListener implements View.OnClickListener {
    public final ConfirmPopup2 popup;

    public ConfirmDismissListener(ConfirmPopup2 popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Only closes the window; the confirm listener is not called.
        popup.dismiss();
    }
}
