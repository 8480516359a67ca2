/*
 * Full-screen PopupWindow over popup_ok whose two buttons are wired to listeners from the caller.
 * The constructor inflates the layout with the activity's inflater and attaches both listeners. It
 * then sets the centre animation, full size, focus, a transparent background and unclipped
 * drawing. Showing the popup is left to the caller.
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
import android.widget.TextView;

import com.lorrinor.secretbox.R;

/**
 * Full-screen shipping popup with no logic of its own; both actions come from the caller.
 */
public class ShippingFeePopup extends PopupWindow {
    public View contentView;
    public View.OnClickListener homeListener;
    public View.OnClickListener payListener;
    public Context context;

    /**
     * homeListener handles btn_goOn and payListener handles btn_cancel; neither closes the popup
     * unless the caller's listener does.
     */
    public ShippingFeePopup(Activity context, View.OnClickListener homeListener, View.OnClickListener payListener) {
        super(context);
        this.context = context;
        this.homeListener = homeListener;
        this.payListener = payListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_ok, null);
        Button homeButton = contentView.findViewById(R.id.btn_goOn);
        // btn_cancel is looked up as a TextView, the wider type, so the lookup works whether the
        // layout declares it as a TextView or a Button.
        TextView payButton = contentView.findViewById(R.id.btn_cancel);
        // The buttons keep these exact listener objects, so reassigning the fields later does not
        // change what the buttons do.
        homeButton.setOnClickListener(this.homeListener);
        payButton.setOnClickListener(this.payListener);
        this.setContentView(contentView);
        this.setAnimationStyle(R.style.Anim_CenterLayout);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, unlike SharePopup, so this window takes key input such as back while it is
        // shown.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setClippingEnabled(false);
    }
}
