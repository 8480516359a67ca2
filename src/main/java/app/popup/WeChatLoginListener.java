/*
 * Starts WeChat sign-in from the login popup, but only when the agreement box is checked and the
 * WeChat app is installed; otherwise it shows a toast instead.
 */
package app.popup;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ToastHelper;

public class WeChatLoginListener implements View.OnClickListener {
    public final CheckBox agreeCheckBox;
    public final LoginAgreementPopup popup;

    public WeChatLoginListener(LoginAgreementPopup popup, CheckBox agreeCheckBox) {
        this.popup = popup;
        this.agreeCheckBox = agreeCheckBox;
    }

    @Override
    public void onClick(View view) {
        // The popup closes first in every case, so when the box is unchecked or WeChat is missing,
        // only the toast remains on screen.
        popup.dismiss();

        if (agreeCheckBox.isChecked()) {
            if (!MyApplication.wxApi.isWXAppInstalled()) {
                ToastHelper.showShortToast(popup.context, "未安装微信");
                return;
            }

            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns the state value with its response, so the reply can be matched to
            // this request.
            req.state = "ledati_wx_login";
            MyApplication.wxApi.sendReq(req);
        } else {
            ToastHelper.showShortToast(popup.context, "请阅读《服务协议》《隐私政策》若同意请勾选");
        }
    }
}
