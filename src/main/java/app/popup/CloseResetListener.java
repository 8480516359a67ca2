package app.popup;

import android.view.View;

public class CloseResetListener implements View.OnClickListener {
    public final OptionPopup panel;

    public CloseResetListener(OptionPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // Cleared before dismissing, so the chosen amount is discarded when the panel is closed.
        OptionPopup.amount = 0;
        panel.dismiss();
    }
}
