/*
 * Full-screen transparent popup showing the wallet password layout, whose forgot-password button
 * is wired to ForgetPasswordClick. The context is kept in a public field so that listener can
 * start an activity from it.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.R;

public class ForgetPasswordPopup extends PopupWindow {

    public View contentView;
    public Context context;

    public ForgetPasswordPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.wallet_password, null);
        Button forgotPasswordButton = contentView.findViewById(R.id.forgot_password);
        forgotPasswordButton.setOnClickListener(new ForgetPasswordClick(this));
        setContentView(contentView);
        setAnimationStyle(R.style.Anim_CenterLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike AddressPopup, NameEditPopup or PaymentPopup, it never calls setFocusable(true),
        // so the window stays non-focusable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
    }
}
