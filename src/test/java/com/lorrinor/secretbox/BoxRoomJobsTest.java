/*
 * Drives the secret-box room end to end against the backend: loading prizes and barrage, switching
 * tiers, reacting to network loss, recharging, and buying boxes with the Alipay stub, with the
 * balance and pay password, or with WeChat Pay. It also covers choosing coupons, sharing the
 * red-packet link, and the draw result screen. Every test signs in with a code no other test uses.
 * PayTask.setPaying switches the Alipay outcome, WeChat is played through playWeChat and answerAs,
 * and some tests point MyApplication's URL fields elsewhere to make a request fail.
 */
package com.lorrinor.secretbox;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.sun.net.httpserver.HttpServer;
import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.Activity.RechargeVouchersListActivity;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.Activity.SecretBoxDescActivity;
import com.lorrinor.secretbox.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import app.popup.CouponPopup;
import app.popup.ForgetPasswordPopup;
import app.popup.PaymentPopup;
import app.shopping.util.ImageUtils;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The box room (J17), recharge (J18), buying and drawing (J19-J21), coupons (J22), red packets (J23), the draw result (J24). */
public class BoxRoomJobsTest extends BoxRoomBase {

    private static Intent started() throws Exception {
        // The start happens only after a background answer, so the helper polls. The one-slot
        // array keeps the intent the lambda took, because nextStarted removes it from the queue.
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J17: the room's barrage, users online, recharge entry and prize tiers; tiles switch the list; the description page;
     *  offline the banner shows and the room reloads when back online; logged out a box asks to sign in. */
    @Test
    public void roomShowsItsPrizesAndSwitchesTiers() throws Exception {
        // Opened before signIn, so this room is logged out: no balance shows, and a box tap asks
        // for sign-in.
        SecretBoxActivity out = openRoom("3", "数码");
        assertEquals(VISIBLE, out.homeChongzhi.getVisibility());
        assertEquals(GONE, out.homeMoney.getVisibility());
        tap(out.getWindow().getDecorView(), R.id.home_box0);
        assertTrue(showing(out.loginPopup));

        signIn("room-viewer");
        // A fresh activity after signing in, so openRoom also waits for payWordStatus.
        SecretBoxActivity room = openRoom("3", "数码");
        View screen = room.getWindow().getDecorView();
        assertEquals("数码", room.secretTopTv.getText().toString());
        assertTrue(room.barrageData.length() >= 3);
        assertSame(room.barrageAdapter, room.barrage.mAdapter);
        idleUntil(() -> room.homeOnlinCount.getText().length() > 0);
        // Only five avatars exist, so the count is capped at 5. With 3 online, userPhoto5, 4 and 3
        // are visible and 2 and 1 stay INVISIBLE, which is why the array runs from userPhoto5
        // down.
        int online = Math.min(5, Integer.parseInt(room.homeOnlinCount.getText().toString()));
        assertTrue(online >= 1);
        View[] photos = {room.userPhoto5, room.userPhoto4, room.userPhoto3, room.userPhoto2, room.userPhoto1};
        for (int i = 0; i < 5; i++) assertEquals(i < online ? VISIBLE : INVISIBLE, photos[i].getVisibility());
        assertEquals("1", room.payWordStatus);
        assertEquals(VISIBLE, room.homeChongzhi.getVisibility());
        assertEquals(GONE, room.homeRecharge.getVisibility());

        assertEquals("S级 稀有款", room.homeCommMinTv.getText().toString());
        assertEquals("A级 人气款", room.homeCommLeftTv.getText().toString());
        assertEquals("B级 惊喜款", room.homeCommRigthTv.getText().toString());
        assertEquals("S类奖品", room.homeCommTitleTv.getText().toString());
        // The S tier is the one shown first; each row is rendered through getView with a null
        // convertView to read its title.
        ListAdapter s = room.homeCommoditySLv.getAdapter();
        assertEquals(2, s.getCount());
        assertEquals("智能手表", text(s.getView(0, null, room.homeCommoditySLv), R.id.title));
        // The right tile shows B's list and hides S's, the left tile shows A's, and the middle
        // tile goes back to S.
        tap(screen, R.id.home_comm_rigth_ll);
        assertEquals("B类奖品", room.homeCommTitleTv.getText().toString());
        assertEquals(VISIBLE, room.homeCommodityBLv.getVisibility());
        assertEquals(GONE, room.homeCommoditySLv.getVisibility());
        assertEquals("手机支架", text(room.homeCommodityBLv.getAdapter().getView(1, null, room.homeCommodityBLv), R.id.title));
        tap(screen, R.id.home_comm_left_ll);
        assertEquals("A类奖品", room.homeCommTitleTv.getText().toString());
        assertEquals(VISIBLE, room.homeCommodityALv.getVisibility());
        assertEquals(GONE, room.homeCommodityBLv.getVisibility());
        tap(screen, R.id.home_comm_min_ll);
        assertEquals(VISIBLE, room.homeCommoditySLv.getVisibility());

        tap(screen, R.id.home_boxdesc_tv);
        // The description screen is built from the intent the tap queued; its back button finishes
        // it.
        SecretBoxDescActivity desc = start(SecretBoxDescActivity.class, nextStarted());
        tap(desc.getWindow().getDecorView(), R.id.secret_back);
        assertTrue(desc.isFinishing());

        ShadowConnectivityManager network = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo online0 = ((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The room's network check runs on main-looper time. After 1100 ms of idling with no
        // active network, at least one check must have run and shown the banner.
        network.setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(VISIBLE, room.homeNetworkState.getVisibility());
        // The saved NetworkInfo is put back, so the next check sees the network again.
        network.setActiveNetworkInfo(online0);
        // Compared by reference: the reload shows itself by assigning a new array, even if its
        // contents are equal.
        JSONArray before = room.sCommodities;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(GONE, room.homeNetworkState.getVisibility());
        idleUntil(() -> room.sCommodities != before);
    }

    /** J17/J19: no recharge status (its request failed) and an empty S tier: a box opens the pay dialog, the B tile lists
     *  B's prizes; leaving the room stops its network checks. */
    @Test
    public void roomWithoutRechargeStatusOrSTier() throws Exception {
        signIn("room-partial");
        // Takes room 1's real commodity answer, empties its S tier, and serves that fixed body
        // from a throwaway HttpServer on a free port. Every path gets the same JSON.
        JSONObject tiers = new JSONObject(api("/api/commodity", "roomid", "1"));
        tiers.getJSONObject("data").getJSONObject("list").put("S类奖品", new JSONArray());
        HttpServer answer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer.createContext("/", exchange -> {
            byte[] body = tiers.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        answer.start();
        // The room's prize request now goes to that server, and the recharge status request goes
        // to /none so that it fails.
        MyApplication.commodityUrl = "http://127.0.0.1:" + answer.getAddress().getPort() + "/";
        MyApplication.rechargeStatusUrl = server.baseUrl() + "/none";
        // Built by hand rather than with openRoom, because openRoom waits for payWordStatus when
        // signed in and would never finish here. No roomID is saved first.
        ActivityController<SecretBoxActivity> controller = Robolectric.buildActivity(SecretBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecretBoxActivity.class).putExtra("category", "潮玩")).setup();
        SecretBoxActivity room = controller.get();
        // The A list getting its adapter shows the tiers have loaded. The throwaway server is
        // stopped straight after, so it serves only this load.
        idleUntil(() -> room.homeCommodityALv.getAdapter() != null);
        answer.stop(0);
        View screen = room.getWindow().getDecorView();
        tap(screen, R.id.home_comm_rigth_ll);
        assertEquals(room.bCommodities.length(), room.homeCommodityBLv.getAdapter().getCount());
        tap(screen, R.id.home_box0);
        assertTrue(showing(room.payPopup));
        // Destroying through the controller runs the full lifecycle. hasCallbacks then confirms
        // that networkPoller is no longer queued on the handler.
        controller.pause().stop().destroy();
        assertFalse(room.handler.hasCallbacks(room.networkPoller));
    }

    /** J18: recharge in the room by Alipay: no amount chosen is refused; unpaid answers 支付失败; paid, the balance is
     *  credited (first recharge 27 → 30) and shown, and with no pay password the set-password prompt follows. */
    @Test
    public void rechargeInTheRoomByAlipay() throws Exception {
        signIn("room-recharger");
        SecretBoxActivity room = openRoom("1", "潮玩");
        View screen = room.getWindow().getDecorView();
        tap(screen, R.id.home_chongzhi);
        PopupWindow amounts = popup();
        assertSame(room.rechargePopup, amounts);
        // The amount popup opens with its cover layer visible. Confirming without an amount only
        // toasts; picking the first tile and confirming closes the popup and starts the Alipay
        // call.
        assertEquals(VISIBLE, inPopup(R.id.layout_choice_cover).getVisibility());
        clickInPopup(R.id.btn_coverBottom_confirm);
        assertEquals("请选择充值金额", lastToast());
        clickInPopup(R.id.photo_frame_item_layout1);
        clickInPopup(R.id.btn_coverBottom_confirm);
        assertFalse(amounts.isShowing());
        // stopPaying left the stub unpaid, so this first attempt ends in the failure toast and the
        // recharge button stays.
        idleUntilToast("支付失败");
        assertEquals(VISIBLE, room.homeChongzhi.getVisibility());

        // From here the stub reports success; the first tile's first recharge credits 30.00, which
        // shows in homeMoney and is stored as balance.
        PayTask.setPaying(true);
        tap(screen, R.id.home_chongzhi);
        clickInPopup(R.id.photo_frame_item_layout1);
        clickInPopup(R.id.btn_coverBottom_confirm);
        idleUntil(() -> room.homeMoney.getVisibility() == VISIBLE);
        assertEquals("支付成功", lastToast());
        assertEquals("30.00", room.homeMoney.getText().toString());
        assertEquals("30.00", ImageUtils.getString(MyApplication.context, "balance"));
        assertEquals(GONE, room.homeChongzhi.getVisibility());
        assertEquals(VISIBLE, room.homeRecharge.getVisibility());
        // This user never set a pay password, so the set-password prompt appears after the credit.
        idleUntil(() -> showing(room.forgetPasswordPopup));
    }

    /** J19: a box bought through Alipay: unpaid, nothing is drawn; paid, the order's prizes (4 for the 100 box) open the draw result. */
    @Test
    public void buyABoxByAlipayAndDraw() throws Exception {
        signIn("alipay-buyer");
        SecretBoxActivity room = openRoom("2", "潮玩");
        View screen = room.getWindow().getDecorView();
        tap(screen, R.id.home_100);
        assertTrue(room.payPopup.isShowing());
        assertEquals(MyApplication.box100Subject, text(room.payPopup.getContentView(), R.id.purchased_title));
        assertEquals("¥100.00", text(room.payPopup.getContentView(), R.id.purchased_value));
        // This user has no balance, so the balance button is disabled; in J20 it is enabled after
        // a recharge.
        assertFalse(inPopup(R.id.button_use).isEnabled());
        // right_button is the Alipay choice on the pay sheet.
        clickInPopup(R.id.right_button);
        idleUntilToast("支付失败");
        assertNull(nextStarted());

        PayTask.setPaying(true);
        tap(screen, R.id.home_100);
        clickInPopup(R.id.right_button);
        // The draw result opens only after the payment answer comes back, hence the polling.
        Intent result = started();
        assertEquals(LuckDrawActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", lastToast());
        // The 100 box draws 4 prizes, while the 30 box draws 1 (J20, J24) and the 300 box draws 10
        // (J24).
        assertEquals(4, new JSONArray(result.getStringExtra("prize")).length());
        assertEquals("潮玩", result.getStringExtra("mCategory"));
        LuckDrawActivity draw = start(LuckDrawActivity.class, result);
        assertEquals(VISIBLE, draw.luck100.getVisibility());
        assertEquals(GONE, draw.luckdrawError.getVisibility());
    }

    /** J20: a box paid from the balance with the pay password: a lapsed session and a refusal with no message get the
     *  failure toast; none on the server asks to set one; a wrong one is refused; the right one draws, stores the new
     *  balance and leaves the room. */
    @Test
    public void buyABoxWithTheBalanceAndPayPassword() throws Exception {
        signIn("balance-buyer");
        // A first recharge of 27 credits 30.00, exactly the price of box0, so the successful buy
        // below leaves 0.00.
        assertEquals("30.00", recharged(27));
        // With this flag true, the flow reaches the keypad even though the server has no pay
        // password for this user yet.
        ImageUtils.saveBoolean(MyApplication.context, "isSetPayWord", true); // left by an earlier account on this phone
        SecretBoxActivity room = openRoom("4", "美妆");
        View screen = room.getWindow().getDecorView();
        assertEquals("30.00", room.homeMoney.getText().toString());
        // Kept so the real token can be put back after the lapsed-session attempt.
        String token = ImageUtils.getString(MyApplication.context, "token");
        ImageUtils.saveString(MyApplication.context, "token", "lapsed"); // refused (401): the loading dialog closes
        tap(screen, R.id.home_box0);
        clickInPopup(R.id.button_use);
        // The loading dialog closing is the sign that the refused request has been handled.
        idleUntil(() -> !room.loadingDialog.isShowing());
        assertEquals("数据获取失败请稍后再试", lastToast());
        ImageUtils.saveString(MyApplication.context, "token", token);
        String purchaseOrderUrl = MyApplication.purchaseOrderUrl;
        MyApplication.purchaseOrderUrl = MyApplication.BALANCE_PAY_API; // a 400 with no message: no pay password yet
        // Cleared so the next toast check cannot pass on the toast left by the lapsed attempt.
        ShadowToast.reset();
        tap(screen, R.id.home_box0);
        clickInPopup(R.id.button_use);
        idleUntil(() -> !room.loadingDialog.isShowing());
        assertEquals("数据获取失败请稍后再试", lastToast());
        // Restored before the real purchase, so the order goes to the usual endpoint again.
        MyApplication.purchaseOrderUrl = purchaseOrderUrl;
        tap(screen, R.id.home_box0);
        assertTrue(inPopup(R.id.button_use).isEnabled());
        clickInPopup(R.id.button_use);
        idleUntil(() -> showing(room.confirmPopup));
        PaymentPopup noPassword = room.confirmPopup;
        // Six digits submit the entry. With no password on the server, the keypad closes and
        // ForgetPasswordPopup opens instead.
        type(noPassword.getContentView(), PAY_KEYS, "123456");
        idleUntil(() -> !noPassword.isShowing());
        assertTrue(popup() instanceof ForgetPasswordPopup && popup().isShowing());

        // The password is stored straight through the API, not through the set-password screen.
        payPasswordSet("123456");
        tap(screen, R.id.home_box0);
        clickInPopup(R.id.button_use);
        // A new confirmPopup object is awaited, so the closed one from the first attempt cannot
        // satisfy the wait.
        idleUntil(() -> showing(room.confirmPopup) && room.confirmPopup != noPassword);
        View keypad = room.confirmPopup.getContentView();
        type(keypad, PAY_KEYS, "654321");
        idleUntilToast("密码输入有误请重试");
        // ll_digit_key is tapped once for each wrongly entered digit before the correct six are
        // typed.
        for (int i = 0; i < 6; i++) tap(keypad, R.id.ll_digit_key);
        type(keypad, PAY_KEYS, "123456");
        Intent result = started();
        assertEquals(LuckDrawActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, new JSONArray(result.getStringExtra("prize")).length());
        assertEquals("美妆", result.getStringExtra("mCategory"));
        // 30.00 minus the 30 box leaves 0.00 as the stored balance.
        assertEquals("0.00", ImageUtils.getString(MyApplication.context, "balance"));
        assertTrue(room.isFinishing());
    }

    /** J21: the sheet's WeChat button hands WeChat a pay request; WXPayEntryActivity toasts WeChat's answer (paid, cancelled). */
    @Test
    public void buyABoxWithWeChatPay() throws Exception {
        signIn("wechat-buyer");
        SecretBoxActivity room = openRoom("1", "潮玩");
        // Installed after openRoom, so only requests sent from here on are recorded.
        List<BaseReq> sentToWeChat = playWeChat();
        tap(room.getWindow().getDecorView(), R.id.home_box3);
        CouponPopup sheet = room.payPopup;
        // left_button is the WeChat choice on the sheet picked by home_box3.
        clickInPopup(R.id.left_button);
        assertFalse(sheet.isShowing());
        // Only the request's type is checked; the proxy never forwards it to the real API.
        assertTrue(sentToWeChat.get(0) instanceof PayReq);

        PayResp paid = new PayResp();
        // 0 and -2 are the SDK's success and user-cancel codes. Each answer builds a fresh
        // WXPayEntryActivity, which toasts and finishes.
        paid.errCode = 0;
        assertTrue(answerAs(WXPayEntryActivity.class, paid).isFinishing());
        assertEquals("支付成功", lastToast());
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        assertTrue(answerAs(WXPayEntryActivity.class, cancelled).isFinishing());
        assertEquals("取消支付", lastToast());
    }

    /** J22: the coupons for the box's amount: a usable one is chosen (one not usable for it is greyed with its reason and
     *  can't be), sent with the Alipay order and used by it. */
    @Test
    public void chooseACouponForTheBox() throws Exception {
        signIn("coupon-user");
        String me = ImageUtils.getString(MyApplication.context, "userID");
        // The invite visit and activatedCoupons both go straight to the backend before the room
        // opens, so the coupon list later shows the two coupons asserted below.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(MyApplication.baseUrl + "/invite?from=" + me + "&code=friend-of-coupon-user").build()).execute().close();
        api("/api/activatedCoupons", "status", "true");
        SecretBoxActivity room = openRoom("3", "数码");
        // Set to paying before the buy, so the Alipay order carrying the coupon goes through.
        PayTask.setPaying(true);
        tap(room.getWindow().getDecorView(), R.id.home_box0);
        CouponPopup sheet = room.payPopup;
        clickInPopup(R.id.open_coupon);
        Intent listIntent = nextStarted();
        // The list receives the box price as text, "30.0" for box0.
        assertEquals("30.0", listIntent.getStringExtra("money"));
        RechargeVouchersListActivity list = start(RechargeVouchersListActivity.class, listIntent);
        idleUntil(() -> list.vouchers != null);
        ListAdapter rows = list.rechargActivitySelectLv.getAdapter();
        assertEquals(2, rows.getCount());
        View usable = rows.getView(0, null, list.rechargActivitySelectLv);
        View greyed = rows.getView(1, null, list.rechargActivitySelectLv);
        assertEquals("新人代金券", text(usable, R.id.name));
        assertEquals("5", text(usable, R.id.value));
        assertEquals("好友助力代金券", text(greyed, R.id.name));
        // The friend coupon needs 100 and the box costs 30, so its action button is gone and the
        // reason shows instead.
        assertEquals(GONE, greyed.findViewById(R.id.action).getVisibility());
        assertEquals("满100元可用", text(greyed, R.id.reason));
        // Choosing finishes the list. The sheet, still open behind it, now names the chosen
        // coupon.
        tap(usable, R.id.action);
        assertTrue(list.isFinishing());
        assertEquals("新人代金券", sheet.couponNameView.getText().toString());

        clickInPopup(R.id.right_button);
        // The static selection is emptied once the order is sent, so the next sheet starts without
        // a coupon.
        assertEquals("", CouponPopup.selectedCouponId);
        assertEquals(LuckDrawActivity.class.getName(), started().getComponent().getClassName());
        // Reopened with the same intent: the used coupon is gone and only the greyed one remains.
        RechargeVouchersListActivity after = start(RechargeVouchersListActivity.class, listIntent);
        idleUntil(() -> after.vouchers != null);
        assertEquals(1, after.vouchers.length());
        assertEquals("好友助力代金券", after.vouchers.getJSONObject(0).getString("name"));
    }

    /** J23: the free red packet: the server's link is offered, confirmed and shared to a WeChat friend; a lapsed session gets the failure toast. */
    @Test
    public void freeRedPacketIsShared() throws Exception {
        signIn("red-packet");
        SecretBoxActivity room = openRoom("1", "潮玩");
        View screen = room.getWindow().getDecorView();
        List<BaseReq> sentToWeChat = playWeChat();
        tap(screen, R.id.home_mianfei_15yuan_tv);
        // The tile fetches the share link first, so sharePopup appears only when that answer
        // arrives.
        idleUntil(() -> showing(room.sharePopup));
        tap(room.sharePopup.getContentView(), R.id.button_confirm);
        assertFalse(room.sharePopup.isShowing());
        PopupWindow shareSheet = popup();
        // This row shares into a chat (WXSceneSession); J24's second_sub_layout shares to moments
        // instead.
        clickInPopup(R.id.action_sheet_sub_layout);
        assertFalse(shareSheet.isShowing());
        SendMessageToWX.Req share = (SendMessageToWX.Req) sentToWeChat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        assertEquals("百万红包 火爆来袭", share.message.title);
        // The link ends with this user's id, so the shared page carries who sent the invitation.
        assertTrue(((WXWebpageObject) share.message.mediaObject).webpageUrl
                .endsWith("/invite?from=" + ImageUtils.getString(MyApplication.context, "userID")));

        ImageUtils.saveString(MyApplication.context, "token", "lapsed");
        // With a lapsed token the link request fails, so only the toast appears and no popup
        // opens.
        tap(screen, R.id.home_mianfei_15yuan_tv);
        idleUntilToast("数据获取失败请稍后再试");
    }

    /** The prizes of a box of `price` bought and paid through Alipay, as purchaseNotify answers them. */
    private static JSONArray drawn(int price) throws Exception {
        // Orders a box of the given price with an empty recharge field, notifies the purchase, and
        // returns the prizes in that answer. price + ".0" gives amounts such as "30.0", and the
        // regex cuts out_trade_no as in recharged.
        String order = api("/api/rechargeOrder", "amount", price + ".0", "subject", MyApplication.boxSubject, "recharge", "");
        String no = java.net.URLDecoder.decode(order.replaceAll("^out_trade_no=([^&]*).*", "$1"), "UTF-8");
        return new JSONObject(api("/api/purchaseNotify", "out_trade_no", no)).getJSONArray("data");
    }

    private static LuckDrawActivity result(JSONArray prizes, String category) {
        // Starts the result screen directly with the prize JSON and category, the same extras the
        // room passes.
        return start(LuckDrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), LuckDrawActivity.class)
                .putExtra("prize", prizes.toString()).putExtra("mCategory", category));
    }

    /** J24: shipping one prize from the draw result while others wait opens the logistics list. */
    @Test
    public void drawResultShipsOneWhileOthersWait() throws Exception {
        signIn("shipper");
        JSONArray one = drawn(30);
        // The second purchase leaves prizes from the 100 box waiting while the single prize is
        // shipped.
        drawn(100);
        LuckDrawActivity single = result(one, "潮玩");
        assertEquals(VISIBLE, single.luckdrawDanciLl.getVisibility());
        tap(single.getWindow().getDecorView(), R.id.luck_select);
        assertEquals(LogisticsActivity.class.getName(), started().getComponent().getClassName());
    }

    /** J24: ten prizes fill the large grid; inviting a friend shares the server's link to moments; draw again reopens the
     *  room of the same category; an empty draw shows the error panel. */
    @Test
    public void drawResultInvitesAndDrawsAgain() throws Exception {
        signIn("inviter");
        // The 300 box's ten prizes use luck300 and the 10-slot grid.
        LuckDrawActivity result = result(drawn(300), "数码");
        View screen = result.getWindow().getDecorView();
        assertEquals(VISIBLE, result.luck300.getVisibility());
        assertEquals(VISIBLE, result.luckImgll1010.getVisibility());
        // Installed after the result screen is up, so only the share is recorded.
        List<BaseReq> sentToWeChat = playWeChat();
        tap(screen, R.id.luck_top_friend);
        idleUntil(() -> showing(result.sharePopup));
        tap(result.sharePopup.getContentView(), R.id.button_confirm);
        clickInPopup(R.id.second_sub_layout);
        SendMessageToWX.Req share = (SendMessageToWX.Req) sentToWeChat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share.scene);
        assertTrue(((WXWebpageObject) share.message.mediaObject).webpageUrl.contains("/invite?from="));

        // Draw again starts the room with the category taken from mCategory and finishes this
        // screen.
        tap(screen, R.id.luck_on_firm);
        Intent room = nextStarted();
        assertEquals(SecretBoxActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("数码", room.getStringExtra("category"));
        assertTrue(result.isFinishing());

        // An empty prize array with no category shows the error panel and hides the bottom
        // buttons.
        LuckDrawActivity empty = result(new JSONArray(), null);
        assertEquals(VISIBLE, empty.luckdrawError.getVisibility());
        assertEquals(GONE, empty.luckBottomBtnll.getVisibility());
    }
}
