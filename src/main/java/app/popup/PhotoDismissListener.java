/*
 * Dismisses the image popup it holds when its close button is tapped.
 */
package app.popup;

import android.view.View;

public class PhotoDismissListener implements View.OnClickListener {
    public final PhotoPopup popup;

    public PhotoDismissListener(PhotoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
