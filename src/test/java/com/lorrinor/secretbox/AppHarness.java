/*
 * Starts the in-process backend once per test class and points the app at it through system
 * properties, then gives subclasses helpers that build Robolectric activities, run the main looper
 * until a condition holds, call the backend directly, and play the WeChat app. Static state
 * outlives a single test, so resetStatics runs before each test. The helpers that read preferences
 * (api, signIn) read them through MyApplication.context. The WeChat helpers either wrap
 * MyApplication.wxApi in a recording proxy, or build the response WeChat would send and start the
 * entry activity it targets.
 */
package com.lorrinor.secretbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.shopping.util.ImageUtils;
import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend replacement started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 leaves the choice of port to the system, so the real address is known only from
        // baseUrl() afterwards.
        server = BackendServer.start(0);
        // Both properties are set in the class setup, before any test builds an activity, so
        // anything that reads them sees this run's port.
        System.setProperty("secretbox.baseUrl", server.baseUrl());
        System.setProperty("secretbox.wxApiBaseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Every test in the class shares one server, and it is stopped only here.
        server.stop();
    }

    /**
     * Statics outlive a test: ImageUtils caches the last test's preferences, and ButterKnife ignores
     * clicks until its re-enabling post has run, which a test may end before.
     */
    @Before
    public void resetStatics() throws Exception {
        // Nulled so that ImageUtils keeps no preferences cached from the previous test.
        ImageUtils.preferences = null;
        // The flag is a private static field, so it is reached by reflection and set with a null
        // target object.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Polls up to 500 times with 20 ms sleeps, giving a condition about 10 seconds of sleep
        // plus idling. Each round first runs whatever background answers posted to the main
        // looper, then checks the condition.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // fail throws AssertionError, so a caller never carries on past a condition that was not
        // met.
        fail("condition not met in time");
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idleUntilToast(final String text) throws Exception {
        // Calling equals on the expected text keeps a null latest toast from throwing. The wait
        // passes only when the newest toast matches; an older matching toast does not count.
        idleUntil(() -> text.equals(lastToast()));
    }

    protected static PopupWindow popup() {
        // Returns the last popup window shown by any activity of the application, not only the
        // current one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Intent nextStarted() {
        // Each call takes an intent out of the shadow's queue, so a second call returns the
        // following start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks a view and lets the main looper run what the click posted (ButterKnife re-enables clicks that way). */
    protected static void tap(View view) {
        view.performClick();
        // Without this idle, the re-enabling post would still be pending and the next tap would be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(View root, int id) {
        // If the id is not under root, findViewById returns null and tap fails with a
        // NullPointerException.
        tap(root.findViewById(id));
    }

    /** A call to the backend replacement for state the tested job does not make itself. */
    protected static String api(String path, String... keysAndValues) throws Exception {
        // Sends the stored token and user id with every call, so the call acts for whoever the
        // preferences say is signed in.
        FormBody.Builder form = new FormBody.Builder().add("_token", ImageUtils.getString(MyApplication.context, "token"))
                .add("userid", ImageUtils.getString(MyApplication.context, "userID"));
        // Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException when the
        // last key has no value.
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        // The call runs synchronously on the test thread and returns the raw body; the status code
        // is not checked.
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build())
                .execute().body().string();
    }

    /** Plays the WeChat app for outgoing requests (shares, payments): records what wxApi.sendReq is handed. */
    protected static List<BaseReq> playWeChat() {
        final List<BaseReq> sent = new ArrayList<>();
        // The real API is kept so that every method except sendReq is forwarded to it.
        final IWXAPI real = MyApplication.wxApi;
        // sendReq is only recorded and never forwarded; the lambda returns add's true as sendReq's
        // boolean result. The proxy stays in MyApplication.wxApi after the helper returns.
        MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") ? sent.add((BaseReq) args[0]) : method.invoke(real, args));
        // The list is live: requests sent after this call show up in it.
        return sent;
    }

    /** Plays the WeChat app: hands WXEntryActivity the response intent, as WeChat does. */
    protected static WXEntryActivity answerFromWeChat(BaseResp resp) {
        return answerAs(WXEntryActivity.class, resp);
    }

    /** Plays the WeChat app answering through `entry` (WXEntryActivity or WXPayEntryActivity). */
    protected static <T extends Activity> T answerAs(Class<T> entry, BaseResp resp) {
        // Addresses the message to this app's package and the chosen entry class, then writes the
        // response fields into the bundle with toBundle.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=" + MyApplication.wxAppId;
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", args.token);
        // send starts the entry activity, and the intent it started is then taken back out of the
        // shadow queue to build that activity.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // nextStarted hands back the oldest queued start, so an unread earlier start would be used
        // instead of this one.
        return Robolectric.buildActivity(entry, nextStarted()).setup().get();
    }

    /** Signs in through WeChat with the given code, as a user does; returns the session token. */
    protected static String signIn(String code) throws Exception {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        // ERR_OK plus a code is an answered sign-in. The helper then waits until isLogin is stored
        // as true and returns the token saved next to it.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        answerFromWeChat(resp);
        idleUntil(() -> ImageUtils.getBoolean(MyApplication.context, "isLogin"));
        return ImageUtils.getString(MyApplication.context, "token");
    }
}
