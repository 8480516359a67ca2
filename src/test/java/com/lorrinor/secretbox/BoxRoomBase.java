package com.lorrinor.secretbox;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.shopping.util.ImageUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the box-room, payment and pay-password jobs (issue 9). */
public abstract class BoxRoomBase extends AppHarness {

    /** What the app handed to WeChat (shares, pay requests), once playWeChat() stands in for it. */
    protected final List<Object> sentToWeChat = new ArrayList<>();

    @After
    public void stopPaying() {
        PayTask.setPaying(false);
    }

    /** Plays the WeChat app for outgoing requests: records what wxApi.sendReq is handed. */
    protected void playWeChat() {
        final IWXAPI real = MyApplication.wxApi;
        MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sentToWeChat.add(args[0]);
                        return true;
                    }
                    return method.invoke(real, args);
                });
    }

    /** A call to the backend replacement for what the tested job does not itself do (state set up beforehand). */
    protected static String api(String path, String... keysAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder()
                .add("_token", ImageUtils.getString2(MyApplication.context, "token"))
                .add("userid", ImageUtils.getString2(MyApplication.context, "userID"));
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        Request request = new Request.Builder().url(MyApplication.baseUrl + path).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Puts money in the signed-in user's balance as a paid recharge does (the first one at the first-recharge rate). */
    protected static String recharged(int amount) throws Exception {
        String order = api("/api/recharge", "amount", "" + amount, "subject", MyApplication.rechargeSubject);
        String no = java.net.URLDecoder.decode(order.replaceAll("^out_trade_no=([^&]*).*", "$1"), "UTF-8");
        return new JSONObject(api("/api/alipayOrder", "out_trade_no", no)).getString("money");
    }

    /** The pay password the set-password screen would store (its SMS step is missing). */
    protected static void payPasswordSet(String password) throws Exception {
        api("/api/payPassword", "password", password);
    }

    /** Opens a room as the home tab does (roomID saved, category as extra), its loads answered. */
    protected static SecretBoxActivity openRoom(String roomId, String category) throws Exception {
        ImageUtils.saveString(MyApplication.context, "roomID", roomId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecretBoxActivity.class).putExtra("category", category);
        SecretBoxActivity room = start(SecretBoxActivity.class, intent);
        idleUntil(() -> room.sCommodities != null && room.barrageData != null
                && (room.payWordStatus != null || !room.isLoggedIn()));
        return room;
    }

    protected static View inPopup(int id) {
        return popup().getContentView().findViewById(id);
    }

    protected static void clickInPopup(int id) {
        tap(popup().getContentView(), id);
    }

    /** Clicks a view and lets the main looper run what the click posted (ButterKnife re-enables clicks that way). */
    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** PaymentPopup's keys for the digits 0..9 (digit_key_all is 0). */
    protected static final int[] PAY_KEYS = {R.id.digit_key_all, R.id.digit_key_1, R.id.digit_key_2, R.id.digit_key_3,
            R.id.digit_key_4, R.id.digit_key_5, R.id.digit_key_6, R.id.digit_key_7, R.id.digit_key_8, R.id.digit_key_9};

    /** Taps digits on a keypad, `keys` being its key ids for 0..9. */
    protected static void type(View keypad, int[] keys, String digits) {
        for (char digit : digits.toCharArray()) tap(keypad, keys[digit - '0']);
    }

    protected static boolean showing(PopupWindow popup) {
        return popup != null && popup.isShowing();
    }
}
