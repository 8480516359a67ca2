/*
 * Close-icon handler that SharePopup attaches to its own close view. It holds the popup it
 * dismisses.
 */
package app.popup;

import android.view.View;

public class ShareDismissListener implements View.OnClickListener {
    public final SharePopup popup;

    public ShareDismissListener(SharePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Only closes the window; the confirm listener is not called.
        popup.dismiss();
    }
}
