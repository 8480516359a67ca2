/*
 * Option handler of OptionPopup for the second item. It records 90 in the shared amount and
 * restyles the three item layouts.
 */
package app.popup;

import android.view.View;

import com.lorrinor.secretbox.R;

public class SetValue90Listener implements View.OnClickListener {
    public final OptionPopup panel;

    public SetValue90Listener(OptionPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // amount is static, so it is shared by every OptionPopup. CloseResetListener and
        // ResetOnDismissListener set it back to 0.
        OptionPopup.amount = 90;

        // Only itemLayout2 gets the no-frame background, so exactly one of the three items
        // differs.
        panel.itemLayout1.setBackgroundResource(R.drawable.rotation_degree_frame);
        panel.itemLayout2.setBackgroundResource(R.drawable.rotation_degree_no_frame);
        // itemLayout3 is reset as well, which removes the highlight that SetValue270Listener
        // applies.
        panel.itemLayout3.setBackgroundResource(R.drawable.rotation_degree_frame);
    }
}
