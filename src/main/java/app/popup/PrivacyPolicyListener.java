/*
 * Opens the privacy policy page in WebViewActivity, from the sign-in popup's context, when the
 * link is tapped.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.WebViewActivity;

public class PrivacyPolicyListener implements View.OnClickListener {
    public final LoginAgreementPopup popup;

    public PrivacyPolicyListener(LoginAgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(popup.context, WebViewActivity.class);
        // WebViewActivity receives the page address and the screen title as the string extras url
        // and title.
        intent.putExtra("url", "https://www.service.example/luckyBoxPolicy");
        intent.putExtra("title", "隐私政策");
        popup.context.startActivity(intent);
    }
}
