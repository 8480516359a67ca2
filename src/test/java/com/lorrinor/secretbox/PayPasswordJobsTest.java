/*
 * Tests the pay-password flow: the recharge entry on the 个人 tab, the room demanding a pay password
 * before a box purchase, the forgot-password screen opened from settings, and changing the
 * password on the numeric pad. Each test signs in its own user and opens screens through open.
 * payPasswordSet and api talk to the backend directly, so server state can be arranged beforehand
 * and checked afterwards. PIN_KEYS lists the pad keys in digit order for the type helper.
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorrinor.secretbox.Activity.ForgetPassWordActivity;
import com.lorrinor.secretbox.Activity.PasswordActivity;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.Activity.SystemSettingsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.shopping.util.ImageUtils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge on the 个人 tab (J13), the pay-password check (J14), setting (J15) and changing (J16) it. */
public class PayPasswordJobsTest extends BoxRoomBase {

    /**
     * The index equals the digit, so the character 6 picks R.id.chongzhi_tv_6.
     */
    private static final int[] PIN_KEYS = {R.id.chongzhi_tv_0, R.id.chongzhi_tv_1, R.id.chongzhi_tv_2, R.id.chongzhi_tv_3,
            R.id.chongzhi_tv_4, R.id.chongzhi_tv_5, R.id.chongzhi_tv_6, R.id.chongzhi_tv_7, R.id.chongzhi_tv_8, R.id.chongzhi_tv_9};

    private static <T extends android.app.Activity> T open(Class<T> type) {
        // The intent is built against the application with no extras.
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** J13 as the code has it: the 个人 tab's recharge needs payWord, which nothing sets: 数据获取失败请稍后再试. */
    @Test
    public void userTabRechargeAnswersRetryLater() throws Exception {
        signIn("user-tab");
        MainActivity main = open(MainActivity.class);
        // Child 1 of the bottom bar is the 个人 tab.
        main.bottomBar.getChildAt(1).performClick();
        // The tab's views appear after the click, so the test waits until the recharge row can be
        // found.
        idleUntil(() -> main.findViewById(R.id.user_recharge_rl) != null);
        tap(main.getWindow().getDecorView(), R.id.user_recharge_rl);
        assertEquals("数据获取失败请稍后再试", lastToast());
    }

    /** J14 in the room: a recharged user without a pay password who taps a box is asked to set one (the prompt opens the
     *  set-password screen); once the server has one the tap records it, and the next opens the payment sheet. */
    @Test
    public void boxAsksForAPayPasswordFirst() throws Exception {
        signIn("no-password");
        // The user gets a balance first, so the box tap reaches the pay-password check.
        recharged(27);
        SecretBoxActivity room = openRoom("1", "潮玩");
        View screen = room.getWindow().getDecorView();
        // "2" is the room's status for this user, who has no pay password yet.
        assertEquals("2", room.payWordStatus);
        tap(screen, R.id.home_300);
        idleUntil(() -> showing(room.forgetPasswordPopup));
        // The prompt's forgot_password link opens the set-password screen, and isFlag "1" gives it
        // the 设置支付密码 title.
        tap(room.forgetPasswordPopup.getContentView(), R.id.forgot_password);
        Intent setPassword = nextStarted();
        assertEquals(ForgetPassWordActivity.class.getName(), setPassword.getComponent().getClassName());
        assertEquals("1", setPassword.getStringExtra("isFlag"));
        assertEquals("设置支付密码", start(ForgetPassWordActivity.class, setPassword).forgetTopTitle.getText().toString());

        // Once the server has a password, the next tap only records isSetPayWord and opens no
        // payment sheet; the tap after that opens it.
        payPasswordSet("123456");
        tap(screen, R.id.home_300);
        idleUntil(() -> ImageUtils.getBoolean(MyApplication.context, "isSetPayWord"));
        assertNull(room.payPopup);
        tap(screen, R.id.home_300);
        assertTrue(room.payPopup.isShowing());
    }

    /** J15 as the code has it (from settings' 忘记支付密码): the masked phone, the code countdown, and 下一步 stops at
     *  请获取手机验证码 as no code is ever set; a phone number the check refuses gets no countdown. */
    @Test
    public void setPayPasswordStopsAtTheSmsCode() throws Exception {
        signIn("pin-setter");
        // The stored mobile is read first, to predict the masked text.
        String mobile = ImageUtils.getString(MyApplication.context, "mobile");
        SystemSettingsActivity settings = open(SystemSettingsActivity.class);
        tap(settings.getWindow().getDecorView(), R.id.setting_ts);
        Intent forgot = nextStarted();
        ForgetPassWordActivity screen = start(ForgetPassWordActivity.class, forgot);
        View view = screen.getWindow().getDecorView();
        assertEquals("忘记支付密码", screen.forgetTopTitle.getText().toString());
        // Masking keeps the first three and last three of eleven digits, so 13800138000 shows as
        // 138***000.
        assertEquals(mobile.substring(0, 3) + "***" + mobile.substring(8), screen.forgetEtPhone.getText().toString());
        tap(view, R.id.forget_phone_code);
        // After two seconds of looper time, the button reads 11, one digit and s, as in 118s, so
        // the countdown is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.forgetPhoneCode.getText().toString().matches("11\\ds"));
        tap(view, R.id.forget_next);
        assertEquals("请获取手机验证码", lastToast());
        // No code is ever set, so 下一步 toasts and the password box stays hidden.
        assertEquals(GONE, screen.forgetPassKuang.getVisibility());

        // Saved after the first screen opened. The second screen, started from the same intent,
        // reads this number, the phone check refuses it, and it toasts instead of counting down.
        ImageUtils.saveString(MyApplication.context, "mobile", "12345678901");
        ForgetPassWordActivity wrong = start(ForgetPassWordActivity.class, forgot);
        tap(wrong.getWindow().getDecorView(), R.id.forget_phone_code);
        assertEquals("请输入正确手机号码", lastToast());
    }

    /** J16: change the pay password from settings: a wrong old one is refused; after the right one the new one is entered
     *  twice, a mismatch asks again, a match is sent and the screen closes; the server then takes the new one. */
    @Test
    public void changePayPassword() throws Exception {
        signIn("pin-changer");
        payPasswordSet("123456");
        SystemSettingsActivity settings = open(SystemSettingsActivity.class);
        tap(settings.getWindow().getDecorView(), R.id.setting_wm);
        PasswordActivity screen = start(PasswordActivity.class, nextStarted());
        View pad = screen.getWindow().getDecorView();
        type(pad, PIN_KEYS, "111111");
        idleUntilToast("原密码不正确");
        // Six deletes clear the six wrong digits before the right old password is typed.
        for (int i = 0; i < 6; i++) tap(pad, R.id.chongzhi_iv_delete);
        type(pad, PIN_KEYS, "123456");
        // The step changes only after the old password has been checked with the server, so the
        // test waits for it instead of asserting at once.
        idleUntil(() -> screen.inputStep == 2);
        assertEquals("请设置支付密码，用于支付验证", screen.passTitle.getText().toString());
        type(pad, PIN_KEYS, "654321");
        assertEquals("请再次填写以确认", screen.passTitle.getText().toString());
        // A mismatched second entry shows the error view and hides confirm; password_again starts
        // both entries over.
        type(pad, PIN_KEYS, "654320");
        assertEquals(VISIBLE, screen.passwordError.getVisibility());
        assertEquals(GONE, screen.passwordConfirm.getVisibility());
        tap(pad, R.id.password_again);
        type(pad, PIN_KEYS, "654321");
        type(pad, PIN_KEYS, "654321");
        assertEquals(VISIBLE, screen.passwordConfirm.getVisibility());
        tap(pad, R.id.password_confirm);
        idleUntilToast("密码重置成功");
        assertTrue(screen.isFinishing());
        // The server accepting 654321 as the old password shows the change reached it.
        assertEquals("200", new JSONObject(api("/api/checkOldPassword", "oldPassword", "654321")).getString("status"));
    }
}
