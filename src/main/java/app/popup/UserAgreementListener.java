/*
 * Opens the user service agreement page in WebViewActivity, from the sign-in popup's context, when
 * the link is tapped.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.WebViewActivity;

public class UserAgreementListener implements View.OnClickListener {
    public final LoginAgreementPopup popup;

    public UserAgreementListener(LoginAgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(popup.context, WebViewActivity.class);
        // WebViewActivity receives the page address and the screen title as the string extras url
        // and title.
        intent.putExtra("url", "https://www.service.example/luckyBoxService");
        intent.putExtra("title", "用户服务协议");
        popup.context.startActivity(intent);
    }
}
