/*
 * Builds a full-screen PopupWindow from pop_confirm_view. The constructor inflates the layout,
 * wires both buttons, and sets the fade animation, size and transparent background. The caller
 * then positions the popup with showAtLocation, as OrderConfirmShareCallback does.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.R;

/**
 * Full-screen confirm dialog. The caller's listener handles the confirm button, and the close icon
 * only dismisses.
 */
public class SharePopup extends PopupWindow {
    public View contentView;
    /**
     * Holds the activity that was passed in, typed as Context.
     */
    public Context context;
    /**
     * Stored as given. The constructor has already attached it to the confirm button, so replacing
     * this field later does not rewire the button.
     */
    public View.OnClickListener confirmListener;

    public SharePopup(Activity context, View.OnClickListener confirmListener) {
        this.context = context;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_confirm_view, null);

        // pop_confirm_view must contain both the close and button_confirm ids, or
        // setOnClickListener below throws NullPointerException.
        ImageView dismissButton = contentView.findViewById(R.id.close);
        Button confirmButton = contentView.findViewById(R.id.button_confirm);
        // The listener is attached as it is, so confirming leaves the popup open unless that
        // listener dismisses it.
        confirmButton.setOnClickListener(confirmListener);
        dismissButton.setOnClickListener(new ShareDismissListener(this));

        setContentView(contentView);
        // 设置动画效果
        setAnimationStyle(R.style.WindowFadeAnimation);

        //设置宽高
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions, with clipping turned off below, lets the window extend
        // to the screen edges instead of being clipped to them.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Transparent background, so the layout draws its own backdrop across the full screen.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(drawable);
        // Not made focusable, so key events such as back go to the activity underneath.
        setClippingEnabled(false);
    }
}
