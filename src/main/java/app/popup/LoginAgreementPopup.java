/*
 * Builds a full-screen sign-in choice popup from pop_login_agreement, with a WeChat button, a
 * phone button, links to the user agreement and privacy policy, an agreement checkbox and a close
 * button. Each control gets its own listener holding this popup, and the listeners use its context
 * field to start activities and show toasts. The WeChat listener also receives the checkbox, so it
 * reads the agreement state at tap time rather than at construction.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

public class LoginAgreementPopup extends PopupWindow {
    public View contentView;
    public Context context;

    public LoginAgreementPopup(Activity context, View.OnClickListener listener) {
        super(context);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_login_agreement, null);

        ImageView wechatLoginButton = contentView.findViewById(R.id.login_wx);
        CheckBox agreeCheck = contentView.findViewById(R.id.agree_check);
        TextView userAgreementButton = contentView.findViewById(R.id.user_agreement);
        TextView privacyPolicyButton = contentView.findViewById(R.id.privacy_policy);
        ImageView closeButton = contentView.findViewById(R.id.close);

        closeButton.setOnClickListener(new LoginDismissListener(this));
        userAgreementButton.setOnClickListener(new UserAgreementListener(this));
        privacyPolicyButton.setOnClickListener(new PrivacyPolicyListener(this));
        wechatLoginButton.setOnClickListener(new WeChatLoginListener(this, agreeCheck));
        // The caller's listener (dismiss, then open LoginActivity) is phone sign-in's entry.
        contentView.findViewById(R.id.login_phone).setOnClickListener(listener);
        setContentView(contentView);

        // Sets animation style
        setAnimationStyle(R.style.WindowFadeAnimation);

        // Sets width and height
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key input such as the back key, instead of the
        // activity below it.
        setFocusable(true);

        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(background);

        // With clipping off, the window is not forced to stay inside the screen bounds.
        setClippingEnabled(false);
    }
}
