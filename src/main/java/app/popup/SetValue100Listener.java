package app.popup;

import android.view.View;

import com.lorrinor.secretbox.R;

public class SetValue100Listener implements View.OnClickListener {
    public final OptionPopup valuePopup;

    public SetValue100Listener(OptionPopup popup) {
        valuePopup = popup;
    }

    @Override
    public void onClick(View v) {
        // Sets the static amount to 100 and highlights only the second of the three options.
        OptionPopup.amount = 100;
        valuePopup.relativeLayout1.setBackgroundResource(R.drawable.non_selected);
        valuePopup.relativeLayout2.setBackgroundResource(R.drawable.selected);
        valuePopup.relativeLayout3.setBackgroundResource(R.drawable.non_selected);
    }
}
