/*
 * On click, starts WebViewActivity from the OptionsPopup's context with a "url" extra for the
 * service-agreement page and a "title" extra naming it. The popup stays open.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.WebViewActivity;

public class ServiceAgreementClick implements View.OnClickListener {

    public final OptionsPopup popup;

    public ServiceAgreementClick(OptionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popup.context, WebViewActivity.class);
        intent.putExtra("url", "https://www.service-site.example/luckyBoxService");
        intent.putExtra("title", "服务协议");
        popup.context.startActivity(intent);
    }
}
