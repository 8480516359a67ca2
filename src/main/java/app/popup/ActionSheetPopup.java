/*
 * Builds a full-screen, focusable popup from the option_panel_action_sheet layout with two action
 * rows and a cancel row. The two caller-supplied click listeners go to the action rows, and the
 * cancel row gets a PopupDismissListener. Touches anywhere on the content view go to an
 * OutsideTouchDismissListener. Size, animation and background are all set in the constructor, so a
 * caller only has to show the popup.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.R;

public class ActionSheetPopup extends PopupWindow {
    public View contentView;
    public Activity activity;
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;

    public ActionSheetPopup(final Activity activity,
                            View.OnClickListener firstClickListener,
                            View.OnClickListener secondClickListener) {
        super(activity);

        this.activity = activity;

        this.firstClickListener = firstClickListener;
        this.secondClickListener = secondClickListener;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout root's own layout params, so the popup's
        // size comes from the setWidth and setHeight calls below instead.
        contentView = inflater.inflate(R.layout.option_panel_action_sheet, null);

        LinearLayout firstItem = contentView.findViewById(R.id.action_sheet_sub_layout);
        LinearLayout secondItem = contentView.findViewById(R.id.second_sub_layout);
        LinearLayout cancelItem = contentView.findViewById(R.id.cancel_sub_layout);

        secondItem.setOnClickListener(this.firstClickListener);
        firstItem.setOnClickListener(this.secondClickListener);
        cancelItem.setOnClickListener(new PopupDismissListener(this));
        setContentView(contentView);

        // Sets animation style
        setAnimationStyle(R.style.WindowFadeAnimation);

        // Sets width and height
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(background);
        // With clipping off, the window is not forced to stay inside the screen bounds.
        setClippingEnabled(false);

        // The listener sits on the whole content view rather than on one row, so it sees every
        // touch that no child view consumes.
        contentView.setOnTouchListener(new OutsideTouchDismissListener(this));
    }
}
