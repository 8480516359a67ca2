/*
 * Full-screen confirmation popup built from a layout with three buttons. The caller supplies the
 * positive and negative click handlers, while the third button only dismisses the popup through
 * DismissListener. The constructor inflates the layout, wires the buttons, then sets the window
 * options; it does not show itself, so callers must call a show method afterwards.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.R;

public class ConfirmPopup extends PopupWindow {

    public View rootView;
    public Context context;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public ConfirmPopup(Activity activity, View.OnClickListener positive, View.OnClickListener negative) {
        super(activity);

        context = activity;
        positiveListener = positive;
        negativeListener = negative;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.confirm_dialog, null);

        Button negativeButton = rootView.findViewById(R.id.negative_button);
        Button positiveButton = rootView.findViewById(R.id.positive_button);
        Button cancelButton = rootView.findViewById(R.id.tip_cancel_button);

        positiveButton.setOnClickListener(positiveListener);
        negativeButton.setOnClickListener(negativeListener);
        cancelButton.setOnClickListener(new DismissListener(this));

        this.setContentView(rootView);
        this.setAnimationStyle(R.style.popup_anim);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup receives key events such as back while it is shown.
        this.setFocusable(true);
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(background);
        // With clipping off, the window may be laid out beyond the screen edges.
        this.setClippingEnabled(false);
    }
}
