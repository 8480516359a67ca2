package app.popup;

import android.view.View;

import com.lorrinor.secretbox.R;

public class SetValue30Listener implements View.OnClickListener {
    public final OptionPopup valuePopup;

    public SetValue30Listener(OptionPopup popup) {
        valuePopup = popup;
    }

    @Override
    public void onClick(View v) {
        // Sets the static amount, shared by every OptionPopup, to 30 and highlights only the first
        // option.
        OptionPopup.amount = 30;
        valuePopup.relativeLayout1.setBackgroundResource(R.drawable.selected);
        valuePopup.relativeLayout2.setBackgroundResource(R.drawable.non_selected);
        valuePopup.relativeLayout3.setBackgroundResource(R.drawable.non_selected);
    }
}
