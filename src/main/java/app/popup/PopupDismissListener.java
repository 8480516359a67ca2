/*
 * Click handler that keeps the ActionSheetPopup passed in and, on click, dismisses it and does
 * nothing else.
 */
package app.popup;

import android.view.View;

/**
 * Dismisses from button click
 */

public class PopupDismissListener implements View.OnClickListener {
    public final ActionSheetPopup popup;

    public PopupDismissListener(ActionSheetPopup sheet) {
        popup = sheet;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
