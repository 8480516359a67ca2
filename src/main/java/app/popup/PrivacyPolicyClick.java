/*
 * On click, starts WebViewActivity from the OptionsPopup's context with a "url" extra for the
 * privacy-policy page and a "title" extra naming it. The popup itself is not dismissed.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.WebViewActivity;

public class PrivacyPolicyClick implements View.OnClickListener {

    public final OptionsPopup popup;

    public PrivacyPolicyClick(OptionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popup.context, WebViewActivity.class);
        intent.putExtra("url", "https://www.service-site.example/luckyBoxPolicy");
        intent.putExtra("title", "隐私政策");
        popup.context.startActivity(intent);
    }
}
