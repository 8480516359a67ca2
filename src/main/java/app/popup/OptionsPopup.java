/*
 * Full-screen popup offering three text options and a close text. The constructor inflates the
 * layout, gives each option its own click listener built with this popup, and wires close to
 * DismissAndFinishListener. It then sets the window options: full size, focusable, transparent
 * background and no clipping. The popup is not shown here; callers show it.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

public class OptionsPopup extends PopupWindow {

    public View rootView;
    public Activity activity, context;
    public TextView option1Text;
    public TextView option2Text;
    public TextView closeText;
    public TextView option3Text;

    public OptionsPopup(Activity hostActivity) {
        super(hostActivity);

        // Both fields refer to the same host Activity, so listeners may read either one.
        context = activity = hostActivity;
        LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.options_popup, null);

        option1Text = rootView.findViewById(R.id.optionText1);
        option2Text = rootView.findViewById(R.id.optionText2);
        closeText = rootView.findViewById(R.id.closeText);
        option3Text = rootView.findViewById(R.id.optionText3);

        option1Text.setOnClickListener(new ServiceAgreementClick(this));
        option2Text.setOnClickListener(new PrivacyPolicyClick(this));
        option3Text.setOnClickListener(new PermissionClick(this));
        // Close ends the host activity as well as the popup.
        closeText.setOnClickListener(new DismissAndFinishListener(this));

        this.setContentView(rootView);
        this.setAnimationStyle(R.style.popup_anim);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(background);
        this.setClippingEnabled(false);
    }
}
