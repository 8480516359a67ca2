/*
 * Full-screen chooser popup whose layout holds two option panels. selectType decides which panel
 * is visible, and each of the six option rows gets its own listener built with this popup. The
 * cancel and confirm buttons run listeners supplied by the caller. The close icon runs
 * CloseResetListener, and every dismissal runs ResetOnDismissListener. These listeners all receive
 * this popup, so they can share state through its public fields and the static amount.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lorrinor.secretbox.R;

public class OptionPopup extends PopupWindow {

    public View contentView;
    /**
     * Static, so one value is shared by all OptionPopup instances and outlives any single popup.
     */
    public static int amount;
    public LinearLayout typeOneLayout, typeTwoLayout, itemLayout1, itemLayout2, itemLayout3;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public Context context;
    public String selectType;
    public RelativeLayout relativeLayout1, relativeLayout2, relativeLayout3;

    /**
     * cancelListener goes on the cancel button, confirmListener on the confirm button.
     */
    public OptionPopup(Activity context, String selectType, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(context);

        this.context = context;
        this.leftClickListener = cancelListener;
        this.rightClickListener = confirmListener;
        this.selectType = selectType;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the MATCH_PARENT width and height set below give the window its
        // size.
        contentView = inflater.inflate(R.layout.choice_cover_bottom, null);
        ImageView closeButton = contentView.findViewById(R.id.close_text);
        itemLayout1 = contentView.findViewById(R.id.photo_frame_item_layout1);
        itemLayout2 = contentView.findViewById(R.id.photo_frame_item_layout2);
        itemLayout3 = contentView.findViewById(R.id.photo_frame_item_layout3);
        relativeLayout1 = contentView.findViewById(R.id.select_result_layout1);
        relativeLayout2 = contentView.findViewById(R.id.select_result_layout2);
        relativeLayout3 = contentView.findViewById(R.id.select_result_layout3);
        typeTwoLayout = contentView.findViewById(R.id.layout_choice_size);
        typeOneLayout = contentView.findViewById(R.id.layout_choice_cover);
        LinearLayout leftButton = contentView.findViewById(R.id.btn_coverBottom_cancel);
        LinearLayout rightButton = contentView.findViewById(R.id.btn_coverBottom_confirm);
        leftButton.setOnClickListener(this.leftClickListener);
        rightButton.setOnClickListener(this.rightClickListener);

        // Only "1" and "2" change visibility; any other value leaves both panels as the layout
        // defines them. A null selectType throws NullPointerException at this equals call.
        if (this.selectType.equals("1")) {
            typeTwoLayout.setVisibility(View.GONE);
            typeOneLayout.setVisibility(View.VISIBLE);
        } else if (this.selectType.equals("2")) {
            typeTwoLayout.setVisibility(View.VISIBLE);
            typeOneLayout.setVisibility(View.GONE);
        }
        // Listeners go on all six rows whichever panel is visible; rows inside a GONE panel cannot
        // be tapped.
        relativeLayout1.setOnClickListener(new SetValue30Listener(this));
        relativeLayout2.setOnClickListener(new SetValue100Listener(this));
        relativeLayout3.setOnClickListener(new SetValue300Listener(this));
        itemLayout1.setOnClickListener(new SetValue27Listener(this));
        itemLayout2.setOnClickListener(new SetValue90Listener(this));
        itemLayout3.setOnClickListener(new SetValue270Listener(this));
        // Both CloseResetListener here and ResetOnDismissListener below receive this popup. The
        // dismiss listener runs on every dismissal, whatever code triggers it.
        closeButton.setOnClickListener(new CloseResetListener(this));
        setContentView(contentView);
        setAnimationStyle(R.style.Anim_CenterLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // It never calls setFocusable(true), so unlike AddressPopup or PaymentPopup the window
        // stays non-focusable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
        setOnDismissListener(new ResetOnDismissListener(this));
    }

}
