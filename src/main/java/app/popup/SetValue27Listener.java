package app.popup;

import android.view.View;

import com.lorrinor.secretbox.R;

public class SetValue27Listener implements View.OnClickListener {
    public final OptionPopup valuePopup;

    public SetValue27Listener(OptionPopup popup) {
        valuePopup = popup;
    }

    @Override
    public void onClick(View v) {
        // Sets the static amount to 27 and highlights only itemLayout1 of the three item layouts.
        OptionPopup.amount = 27;
        valuePopup.itemLayout1.setBackgroundResource(R.drawable.selected);
        valuePopup.itemLayout2.setBackgroundResource(R.drawable.non_selected);
        valuePopup.itemLayout3.setBackgroundResource(R.drawable.non_selected);
    }
}
