/*
 * On click, stores true under the key "isPermissionShow" via ImageUtils.saveBoolean with the
 * OptionsPopup's context, then dismisses that popup.
 */
package app.popup;

import android.view.View;

import app.shopping.util.ImageUtils;

public class PermissionClick implements View.OnClickListener {
    public final OptionsPopup popup;

    public PermissionClick(OptionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        ImageUtils.saveBoolean(popup.context, "isPermissionShow", true);
        popup.dismiss();
    }
}
