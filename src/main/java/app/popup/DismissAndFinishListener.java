/*
 * Click listener for OptionsPopup's close text: it dismisses the popup first, then finishes the
 * activity hosting it.
 */
package app.popup;

import android.view.View;

public class DismissAndFinishListener implements View.OnClickListener {
    public final OptionsPopup popup;

    public DismissAndFinishListener(OptionsPopup optionsPopup) {
        popup = optionsPopup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        popup.activity.finish();
    }
}
