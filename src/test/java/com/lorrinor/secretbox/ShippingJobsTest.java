/*
 * Covers shipping of drawn prizes. Each test signs in, adds two addresses, buys a box and taps
 * "ship it" on the draw result to reach the address picker. From there the tests cover free
 * shipping of several boxes, a single box whose postage is paid by Alipay or from the balance, and
 * the confirmation and success screens with WeChat sharing. Shared helpers choose the second
 * address after checking that the bar refuses when nothing is ticked, and read back the intent
 * sent to OrderConfirmActivity.
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.Activity.SuccessOrderActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25 ship several boxes, J26 ship one box paying the postage, J27 order confirmation and success page. */
public class ShippingJobsTest extends ShopJobs {

    /** Signs in with two addresses (the first the default), draws, and taps "ship it" on the result. */
    private static AddressSelectActivity shipFromDraw(String code, int boxButton, boolean payPasswordAndBalance) throws Exception {
        signIn(code);
        if (payPasswordAndBalance) { // set up beforehand: J15 (its SMS step is missing) and a recharge of 27 (30 credited)
            api("/api/payPassword", "password", "123456");
            String order = api("/api/recharge", "amount", "27", "subject", MyApplication.rechargeSubject);
            // The recharge answer is a query string; the regex keeps only the out_trade_no value,
            // e.g. "out_trade_no=A1&x=2" gives "A1", and that value settles the order.
            api("/api/alipayOrder", "out_trade_no", order.replaceAll("^out_trade_no=([^&]*).*", "$1"));
        }
        // The first address added becomes the default and the first row, which the check below
        // relies on.
        addAddress("李四", "13900139000", "上海市 上海市 黄浦区", "南京路2号");
        addAddress("王五", "13700137000", "广东省 广州市 天河区", "体育西路3号");
        LuckDrawActivity luck = start(LuckDrawActivity.class, draw(boxButton));
        tap(luck.luckSelect);
        AddressSelectActivity select = startFrom(AddressSelectActivity.class);
        // The progress view is hidden once the address list has loaded, so rows can be built only
        // after this.
        idleUntil(() -> select.selectPro.getVisibility() == View.GONE);
        assertEquals("李四", ((TextView) row(select.selectLv, 0).findViewById(R.id.contact_name)).getText().toString());
        return select;
    }

    /** Unticks the default row, checks the bar refuses, then ticks the second row. */
    private static void chooseSecondAddress(AddressSelectActivity select, View bar) throws Exception {
        // Tapping the ticked default row unticks it, which leaves no row selected.
        tap(row(select.selectLv, 0).findViewById(R.id.select_layout));
        tap(bar);
        assertEquals("请选择收货信息", lastToast());
        tap(row(select.selectLv, 1).findViewById(R.id.select_layout));
    }

    private static void assertShippedToSecond(Intent confirm, int boxes) throws Exception {
        // receive is a JSON string extra; its address joins the region and the street with no
        // separator.
        assertEquals("王五", new JSONObject(confirm.getStringExtra("receive")).getString("name"));
        assertEquals("广东省 广州市 天河区体育西路3号", new JSONObject(confirm.getStringExtra("receive")).getString("address"));
        assertEquals("已发货", confirm.getStringExtra("ship_status"));
        // The number of prizes in the first group must equal the number of boxes shipped.
        assertEquals(boxes, new JSONArray(confirm.getStringExtra("prize")).getJSONObject(0).getJSONArray("prize").length());
    }

    @Test
    public void shipSeveralBoxesFree() throws Exception {
        // The home_100 draw gives four boxes, which ship free, so the free bar shows and the
        // postage bar stays hidden.
        AddressSelectActivity select = shipFromDraw("ship-several", R.id.home_100, false);
        assertEquals(4, select.boxNumber);
        assertEquals(View.VISIBLE, select.selectBottomSelect.getVisibility());
        assertEquals(View.GONE, select.selectBottomYoufei.getVisibility());
        chooseSecondAddress(select, select.selectBottomSelect);
        // Deleting row 0 removes the unticked default and leaves the chosen address ticked after
        // the list reloads.
        tap(row(select.selectLv, 0).findViewById(R.id.delete));
        idleUntil(() -> select.selectLv.getAdapter().getCount() == 1);
        assertTrue(((CheckBox) row(select.selectLv, 0).findViewById(R.id.checkbox)).isChecked());
        tap(select.selectBottomSelect);
        assertShippedToSecond(nextOf(OrderConfirmActivity.class), 4);
        assertTrue(select.isFinishing());
    }

    @Test
    public void shipOneBoxPayingPostageByAlipay() throws Exception {
        // A single box (home_box0) needs postage, so the postage bar shows instead.
        AddressSelectActivity select = shipFromDraw("ship-one-alipay", R.id.home_box0, false);
        assertEquals(View.VISIBLE, select.selectBottomYoufei.getVisibility());
        chooseSecondAddress(select, select.selectBottomYoufei);
        tap(select.selectBottomYoufei);
        // Dismissing the first popup and choosing the coupon popup's right button pays by Alipay;
        // with paying switched off the payment fails.
        tap(select.popupWindow.getContentView().findViewById(R.id.btn_cancel));
        tap(select.couponPopup.getContentView().findViewById(R.id.right_button));
        idleUntilToast("支付失败");

        // With paying switched on, the same steps succeed; the @After in ShopJobs switches it off
        // again.
        PayTask.setPaying(true);
        tap(select.selectBottomYoufei);
        tap(select.popupWindow.getContentView().findViewById(R.id.btn_cancel));
        tap(select.couponPopup.getContentView().findViewById(R.id.right_button));
        assertShippedToSecond(nextOf(OrderConfirmActivity.class), 1);
        assertTrue(select.isFinishing());
    }

    @Test
    public void shipOneBoxPayingPostageFromBalance() throws Exception {
        AddressSelectActivity select = shipFromDraw("ship-one-balance", R.id.home_box0, true);
        chooseSecondAddress(select, select.selectBottomYoufei);
        tap(select.selectBottomYoufei);
        tap(select.popupWindow.getContentView().findViewById(R.id.btn_cancel));
        tap(select.couponPopup.getContentView().findViewById(R.id.button_use));
        idleUntil(() -> select.paymentPopup != null);
        View keys = select.paymentPopup.getContentView();
        // These six keys enter 123455, which differs from the 123456 set in shipFromDraw, so the
        // popup reports a wrong password.
        for (int key : new int[]{R.id.digit_key_1, R.id.digit_key_2, R.id.digit_key_3, R.id.digit_key_4, R.id.digit_key_5, R.id.digit_key_5}) {
            tap(keys.findViewById(key));
        }
        idleUntilToast("密码输入有误请重试");
        // After ll_digit_key and then the 6 key, the payment succeeds.
        tap(keys.findViewById(R.id.ll_digit_key));
        tap(keys.findViewById(R.id.digit_key_6));
        assertShippedToSecond(nextOf(OrderConfirmActivity.class), 1);
        assertTrue(select.isFinishing());
        // The balance, 30 after the recharge, is 20.00 once the postage has been taken from it.
        assertEquals("20.00", new JSONObject(api("/api/rechargeStatus")).getJSONObject("data").getString("money"));
    }

    @Test
    public void ordersWithoutPrizesShowNoNumber() throws Exception {
        // org.json accepts unquoted names and values, so these extras parse. The first and third
        // groups hold no prizes.
        Intent orders = new Intent().putExtra("ship_status", "已发货").putExtra("receive", "{name:李四,phone:13900139000,address:南京路2号}")
                .putExtra("prize", "[{prize:[]},{prize:[{title:A,no:N1,created_at:T1}]},{prize:[]}]");
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, orders);
        // A group with a prize shows its number, while a group with none shows an empty text
        // instead of failing.
        assertEquals("N1", ((TextView) confirm.orderDetailLv.getChildAt(1).findViewById(R.id.order_item_no)).getText().toString());
        assertEquals("", ((TextView) confirm.orderDetailLv.getChildAt(2).findViewById(R.id.order_item_no)).getText().toString());
        SuccessOrderActivity success = start(SuccessOrderActivity.class, orders);
        assertEquals("", ((TextView) success.succOrderLv.getChildAt(2).findViewById(R.id.item_order_no)).getText().toString());
    }

    @Test
    public void orderConfirmationSuccessAndRedPacket() throws Exception {
        AddressSelectActivity select = shipFromDraw("order-confirm", R.id.home_100, false);
        // Deleting the default first leaves the second address unticked, so the bar must refuse
        // before it is ticked.
        tap(row(select.selectLv, 0).findViewById(R.id.delete));
        idleUntil(() -> select.selectLv.getAdapter().getCount() == 1);
        tap(select.selectBottomSelect);
        assertEquals("请选择收货信息", lastToast());
        tap(row(select.selectLv, 0).findViewById(R.id.select_layout));
        tap(select.selectBottomSelect);
        // The requests sent to WeChat during the rest of the test are collected in shared, in the
        // order they were sent.
        List<BaseReq> shared = playWeChat();
        OrderConfirmActivity confirm = startFrom(OrderConfirmActivity.class);
        assertEquals("王五", confirm.orderConName.getText().toString());
        assertEquals("已发货", confirm.orderConState.getText().toString());
        assertEquals(1, confirm.orderDetailLv.getChildCount());
        // The single row's title joins the four prize titles with "/".
        assertEquals(4, ((TextView) confirm.orderDetailLv.getChildAt(0).findViewById(R.id.order_item_title)).getText().toString().split("/").length);

        tap(confirm.orderConTopIv);
        idleUntil(() -> confirm.sharePopup != null);
        tap(confirm.sharePopup.getContentView().findViewById(R.id.button_confirm));
        // The second entry of the action sheet shares to the WeChat timeline.
        tap(confirm.actionSheetPopup.getContentView().findViewById(R.id.second_sub_layout));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) shared.get(0)).scene);

        tap(confirm.orderConfirmBtn);
        assertTrue(confirm.isFinishing());
        SuccessOrderActivity success = startFrom(SuccessOrderActivity.class);
        assertEquals("王五", success.orderTvName.getText().toString());
        assertEquals(1, success.succOrderLv.getChildCount());
        tap(success, R.id.order_img);
        idleUntil(() -> success.sharePopup != null);
        tap(success.sharePopup.getContentView().findViewById(R.id.button_confirm));
        PopupWindow sheet = popup();
        // The first entry of this sheet shares to a WeChat chat with an invite link.
        tap(sheet.getContentView().findViewById(R.id.action_sheet_sub_layout));
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) shared.get(1)).scene);
        assertTrue(((WXWebpageObject) ((SendMessageToWX.Req) shared.get(1)).message.mediaObject).webpageUrl.contains("/invite?from="));
        // Back from the success page returns to MainActivity and finishes the page.
        tap(success, R.id.order_back);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }
}
