package app.popup;

import android.view.View;

import com.lorrinor.secretbox.R;

public class SetValue300Listener implements View.OnClickListener {
    public final OptionPopup valuePopup;

    public SetValue300Listener(OptionPopup popup) {
        valuePopup = popup;
    }

    @Override
    public void onClick(View v) {
        // Sets the static amount to 300 and highlights only the third of the three options.
        OptionPopup.amount = 300;
        valuePopup.relativeLayout1.setBackgroundResource(R.drawable.non_selected);
        valuePopup.relativeLayout2.setBackgroundResource(R.drawable.non_selected);
        valuePopup.relativeLayout3.setBackgroundResource(R.drawable.selected);
    }
}
