package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

/**
 * Full-screen confirmation popup with no logic of its own; both actions come from the caller.
 */
public class ConfirmPopup3 extends PopupWindow {
    public View contentView;
    public View.OnClickListener buttonListener;
    public View.OnClickListener textListener;
    public Context context;

    /**
     * onClickListener handles btn_goOn and onClick handles btn_cancel; neither closes the popup
     * unless the caller's listener does.
     */
    public ConfirmPopup3(Activity context, View.OnClickListener onClickListener, View.OnClickListener onClick) {
        super(context);
        this.context = context;
        this.buttonListener = onClickListener;
        this.textListener = onClick;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_ok, null);
        Button button = contentView.findViewById(R.id.btn_goOn);
        TextView textView = contentView.findViewById(R.id.btn_cancel);
        button.setOnClickListener(this.buttonListener);
        textView.setOnClickListener(this.textListener);
        this.setContentView(contentView);
        this.setAnimationStyle(R.style.Anim_CenterLayout);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setClippingEnabled(false);
    }
}
