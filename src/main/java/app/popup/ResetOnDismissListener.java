package app.popup;

import android.widget.PopupWindow;

public class ResetOnDismissListener implements PopupWindow.OnDismissListener {

    /**
     * The panel argument is not kept.
     */
    public ResetOnDismissListener(OptionPopup panel) {
    }

    @Override
    public void onDismiss() {
        // Clears the shared amount on every dismissal of the popup this is attached to.
        OptionPopup.amount = 0;
    }
}
