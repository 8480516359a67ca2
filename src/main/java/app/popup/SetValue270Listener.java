/*
 * Option handler of OptionPopup for the third item. It records 270 in the shared amount and
 * highlights itemLayout3.
 */
package app.popup;

import android.view.View;

import com.lorrinor.secretbox.R;

public class SetValue270Listener implements View.OnClickListener {
    public final OptionPopup panel;

    public SetValue270Listener(OptionPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // Only itemLayout3 gets the no-frame background, so one item differs. amount is static and
        // shared by all OptionPopup instances.
        OptionPopup.amount = 270;

        // All three backgrounds are set on every tap, so the highlight left on any other item is
        // cleared.
        panel.itemLayout1.setBackgroundResource(R.drawable.rotation_degree_frame);
        panel.itemLayout2.setBackgroundResource(R.drawable.rotation_degree_frame);
        panel.itemLayout3.setBackgroundResource(R.drawable.rotation_degree_no_frame);
    }
}
