/*
 * Tests signing in. The WeChat tests go from the login sheet, with its agreement links and
 * checkbox, to the authorisation request sent to WeChat, then to the reply handled by
 * WXEntryActivity, including cancellation, denial and an error from WeChat. The phone tests cover
 * the screens that check the number and the code, and the resend countdown, which keeps running
 * across a pause. Sign-in state is read back through the harness's preferences and signedIn().
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.Activity.LoginActivity;
import com.lorrinor.secretbox.Activity.LoginCodeActivity;
import com.lorrinor.secretbox.Activity.WebViewActivity;
import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J5 WeChat sign-in from the login sheet, J6 the phone sign-in screens. */
public class SignInJobsTest extends UserJobsHarness {

    @Test
    public void j5_weChatSignInFromTheLoginSheetShowsTheUserOnTheUserTab() throws Exception {
        // WeChat must count as installed so that the login button starts an intent for it.
        installWeChat();
        UserFragmentActivity tab = userTab();
        assertEquals(View.VISIBLE, tab.userInfoNologin.getVisibility());
        tap(tab.getView(), R.id.user_photo);
        View sheet = popup().getContentView();
        tap(sheet, R.id.user_agreement);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.service.example/luckyBoxService", page.getStringExtra("url"));
        assertEquals("用户服务协议", page.getStringExtra("title"));
        tap(sheet, R.id.privacy_policy);
        page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.service.example/luckyBoxPolicy", page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("title"));

        // The agreement left unchecked: the sheet closes with a reminder and nothing goes to WeChat.
        tap(sheet, R.id.login_wx);
        assertEquals("请阅读《服务协议》《隐私政策》若同意请勾选", lastToast());
        assertFalse(popup().isShowing());
        // Nothing was started, so the unticked agreement stopped the request before it reached
        // WeChat.
        assertEquals(null, nextStarted());

        tap(tab.getView(), R.id.user_photo);
        sheet = popup().getContentView();
        tap(sheet, R.id.agree_check);
        tap(sheet, R.id.login_wx);
        Intent toWeChat = nextStarted();
        // The authorisation request goes to WeChat's package, with its scope and state carried as
        // extras.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals("ledati_wx_login", toWeChat.getStringExtra("_wxapi_sendauth_req_state"));

        // WeChat answers with a code: the app exchanges it and signs in at its server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-j5";
        // The response is delivered through WXEntryActivity as WeChat would send it; the toast
        // appears at once, and the exchange with the server follows.
        WXEntryActivity entry = answerFromWeChat(resp);
        assertEquals("授权成功", lastToast());
        idleUntil(entry::isFinishing);
        assertTrue(signedIn());
        assertFalse(pref("token").isEmpty());
        // A new account gets a default nickname with this prefix.
        assertTrue(pref("nickName").startsWith("微信用户"));
        assertEquals(View.GONE, tab.userInfoNologin.getVisibility());
        assertEquals(pref("nickName"), tab.userName.getText().toString());
        // the avatar the server keeps for the account (a 96 px picture) replaces the signed-out icon
        idleUntil(() -> java.util.Arrays.equals(new int[]{96, 96}, shownSize(tab.userPhoto)));
    }

    @Test
    public void j5_cancelledOrDeniedAuthorisationLeavesTheUserSignedOut() throws Exception {
        // codes[i] pairs with toasts[i]; each reply closes the entry screen without signing in.
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED};
        String[] toasts = {"取消授权", "拒绝授权"};
        for (int i = 0; i < codes.length; i++) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = codes[i];
            WXEntryActivity entry = answerFromWeChat(resp);
            assertEquals(toasts[i], lastToast());
            assertTrue(entry.isFinishing());
        }
        // WeChat's userinfo answers an error body (an expired token): the sign-in ends, the screen closes.
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent());
        // getUnionID is called directly with an expired token, so the userinfo step gets an error
        // body and ends the sign-in.
        entry.getUnionID("expired-token", "o-expired");
        idleUntil(entry::isFinishing);
        assertFalse(signedIn());
        assertEquals("", pref("token"));
    }

    @Test
    public void j6_phoneSignInScreensCheckTheNumberAndTheCode() throws Exception {
        UserFragmentActivity tab = userTab();
        // Any protected entry opens the sheet; the phone option closes it and starts
        // LoginActivity.
        tap(tab.getView(), R.id.user_info_daijinquan);
        PopupWindow sheet = popup();
        tap(sheet.getContentView(), R.id.login_phone);
        assertFalse(sheet.isShowing());
        LoginActivity login = start(LoginActivity.class, nextStarted());
        View screen = login.getWindow().getDecorView();
        // Tapping the hint swaps it for the focused input and its underline.
        tap(screen, R.id.lgTv);
        assertEquals(View.GONE, login.lgTv.getVisibility());
        assertEquals(View.VISIBLE, login.lgEt.getVisibility());
        assertEquals(View.VISIBLE, login.lgView.getVisibility());
        assertTrue(login.lgEt.hasFocus());

        // This number fails the screen's check and nothing starts, while the 138 number below
        // passes and is sent on in the phoneNumber extra.
        login.lgEt.setText("12812345678");
        tap(screen, R.id.login_button);
        assertEquals("请输入正确手机号码", lastToast());
        assertEquals(null, nextStarted());
        login.lgEt.setText("13812345678");
        tap(screen, R.id.login_button);
        Intent next = nextStarted();
        assertEquals("13812345678", next.getStringExtra("phoneNumber"));

        // The screen is built through a controller so that the test can pause and resume it later.
        ActivityController<LoginCodeActivity> codeScreen = Robolectric.buildActivity(LoginCodeActivity.class, next).setup();
        LoginCodeActivity code = codeScreen.get();
        screen = code.getWindow().getDecorView();
        // An empty code is refused before anything else happens.
        tap(screen, R.id.lgcodeBtn);
        assertEquals("请输入正确验证码", lastToast());
        tap(screen, R.id.lgcodeTvGone);
        assertEquals(View.VISIBLE, code.lgcodeEt.getVisibility());
        assertTrue(code.lgcodeEt.hasFocus());

        tap(screen, R.id.lgcodeTv);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // After one second the countdown shows 119s, so it counts down from 120, and the resend
        // button stays unclickable meanwhile.
        assertEquals("119s", code.lgcodeTv.getText().toString());
        assertFalse(code.lgcodeTv.isClickable());
        // A pause and resume neither stops nor restarts the countdown: 120 more seconds bring back
        // the resend text and make the button clickable.
        codeScreen.pause().resume();
        ShadowLooper.idleMainLooper(120, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("重新发送", code.lgcodeTv.getText().toString());
        assertTrue(code.lgcodeTv.isClickable());

        // A code typed in passes the check; the screen sends nothing further (no sign-in request).
        int toasts = ShadowToast.shownToastCount();
        code.lgcodeEt.setText("2468");
        tap(screen, R.id.lgcodeBtn);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(null, nextStarted());
        assertFalse(signedIn());
    }
}
