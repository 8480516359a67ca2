/*
 * Click listener for the update dialog's cancel text; dismissing closes only the window and leaves
 * the host activity running.
 */
package app.popup;

import android.view.View;

/**
 * Dismiss update dialog
 */
public class UpdateDialogDismissListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogDismissListener(UpdateDialog updateDialog) {
        dialog = updateDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
