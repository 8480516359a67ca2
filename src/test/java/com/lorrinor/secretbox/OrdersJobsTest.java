/*
 * Tests the logistics lists, order detail with express tracking, receiving goods with postage, and
 * purchase records, each arranging its data through the backend helpers first. drawOrder draws a
 * box and reads the order id of its first prize. shipped adds an address and confirms the order to
 * it, which moves the order into the shipped list. Tests start screens, wait for the visibility
 * changes made when the network answers, and read the intents the screens start. Two tests end by
 * pointing a MyApplication URL at /none to drive the failure branch, and those static fields stay
 * changed for the rest of the process.
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.Activity.LogisticsDetailActivity;
import com.lorrinor.secretbox.Activity.OrderDetailActivity;
import com.lorrinor.secretbox.Activity.PurchaseRecordActivity;
import com.lorrinor.secretbox.Activity.ReceiveGoodsActivity;
import com.lorrinor.secretbox.Activity.UserAllGoodsListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.callbacks.OrderDetailCallback;
import app.shopping.util.ImageUtils;
import com.lzy.okgo.model.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J31 logistics, J32 order detail and tracking, J33 my goods received with postage, J35 purchase records. */
public class OrdersJobsTest extends ShopJobs {

    /** Draws `boxButton`'s box and answers its order id. */
    private static String drawOrder(int boxButton) throws Exception {
        // The prize extra is a JSON array, and only element 0's order_id is read.
        return new JSONArray(draw(boxButton).getStringExtra("prize")).getJSONObject(0).getString("order_id");
    }

    /** Ships an order of several boxes to the user's first address (J25, done beforehand). */
    private static void shipped(String orderId) throws Exception {
        // Each call adds another address, but only the first one in the list is used.
        addAddress("李四", "13900139000", "上海市 上海市 黄浦区", "南京路2号");
        String address = new JSONObject(api("/api/addressList")).getJSONArray("address").getJSONObject(0).getString("id");
        // Confirming with this order, the first address id and type 2 is what makes the order
        // appear in the shipped lists below.
        api("/api/confirmOrder", "order_id", orderId, "address_id", address, "type", "2");
    }

    @Test
    public void logisticsListsSelectAllAndRequestShipment() throws Exception {
        signIn("logistics");
        // Three orders: sent comes from a home_100 draw and is shipped later, while first and
        // second come from two home_box0 draws and stay unshipped.
        String sent = drawOrder(R.id.home_100), first = drawOrder(R.id.home_box0), second = drawOrder(R.id.home_box0);
        // Before anything is shipped, the list is opened and both tabs toggled only to check that
        // no error view appears.
        LogisticsActivity unshipped = start(LogisticsActivity.class, null);
        idleUntil(() -> unshipped.logisticsLvNo.getVisibility() == View.VISIBLE);
        tap(unshipped.logisticsYes);
        tap(unshipped.logisticsNo);
        assertEquals(View.GONE, unshipped.logisticsError.getVisibility());
        shipped(sent);
        LogisticsActivity logistics = start(LogisticsActivity.class, null);
        idleUntil(() -> logistics.logisticsLvNo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, logistics.logisticsLoading.getVisibility());
        // Two rows remain unshipped after sent is shipped: first and second.
        assertEquals(2, logistics.logisticsLvNo.getAdapter().getCount());
        tap(logistics.logisticsBtn);
        // Asking for shipment with nothing selected only toasts.
        assertEquals("请选择订单", lastToast());

        // Tapping this view selects every row: the total then reads 合计2个包裹 and row 1's checkbox is
        // checked.
        tap(logistics, 2131231129);
        assertEquals("合计2个包裹", logistics.logisticsNonumerTv.getText().toString());
        assertTrue(((android.widget.CheckBox) row(logistics.logisticsLvNo, 1).findViewById(R.id.record_checkbox)).isChecked());
        // Tapping a row opens its order detail. isFlag is 1 from the unshipped list and 2 from the
        // shipped list below.
        tapRow(logistics.logisticsLvNo, 0);
        Intent detail = nextOf(OrderDetailActivity.class);
        assertEquals(1, detail.getIntExtra("isFlag", 0));
        assertEquals(first, detail.getStringExtra("orderIDs"));
        tap(logistics.logisticsBtn);
        // With both rows selected, the request carries order and box counts of 2 and the ids
        // joined by a slash in list order, as in A/B.
        Intent select = nextOf(AddressSelectActivity.class);
        assertEquals(2, select.getIntExtra("orderNumber", 0));
        assertEquals(2, select.getIntExtra("boxNUmber", 0));
        assertEquals(first + "/" + second, select.getStringExtra("orderID"));
        // A fresh screen still totals two parcels after select-all, so starting the address
        // selection did not change the unshipped list.
        LogisticsActivity again = start(LogisticsActivity.class, null);
        idleUntil(() -> again.logisticsLvNo.getVisibility() == View.VISIBLE);
        tap(again, 2131231129);
        assertEquals("合计2个包裹", again.logisticsNonumerTv.getText().toString());

        // Back on the first screen, the shipped tab lists only sent, with the status 已发货.
        tap(logistics.logisticsYes);
        assertEquals(View.VISIBLE, logistics.logisticsLvYes.getVisibility());
        assertEquals(Arrays.asList("状态：已发货"), texts(logistics.logisticsLvYes, R.id.order_status));
        tapRow(logistics.logisticsLvYes, 0);
        detail = nextOf(OrderDetailActivity.class);
        assertEquals(2, detail.getIntExtra("isFlag", 0));
        assertEquals(sent, detail.getStringExtra("orderIDs"));

        // With the URL at /none, loading fails; the check is that the spinner hides and both tabs
        // stay enabled.
        MyApplication.logisticsUrl = server.baseUrl() + "/none";
        LogisticsActivity failed = start(LogisticsActivity.class, null);
        idleUntil(() -> failed.logisticsLoading.getVisibility() == View.GONE);
        assertTrue(failed.logisticsNo.isEnabled() && failed.logisticsYes.isEnabled());
    }

    @Test
    public void orderDetailAndExpressTracking() throws Exception {
        // Needs no sign-in: an empty orderIDs value with isFlag 2 shows the error view.
        OrderDetailActivity none = start(OrderDetailActivity.class, new Intent().putExtra("isFlag", 2).putExtra("orderIDs", ""));
        assertEquals(View.VISIBLE, none.orderError.getVisibility());

        signIn("order-detail");
        String order = drawOrder(R.id.home_100);
        shipped(order);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("isFlag", 2).putExtra("orderIDs", order));
        idleUntil(() -> detail.orderDetailData.getVisibility() == View.VISIBLE);
        assertEquals(order, detail.orderDetailNumber.getText().toString());
        assertEquals("已发货", detail.orderDetailState.getText().toString());
        // One row per good; the home_100 draw gives four goods here, as in the other tests of this
        // file.
        assertEquals(4, detail.orderDetailLv.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.orderDetailLogisticsBtn.getVisibility());
        tap(detail.orderDetailLogisticsBtn);
        LogisticsDetailActivity tracking = startFrom(LogisticsDetailActivity.class);
        idleUntil(() -> tracking.logisticsCom.getVisibility() == View.VISIBLE);
        // Only the form of the tracking number is checked: 顺丰速运, a colon, SF and exactly twelve
        // digits.
        assertTrue(tracking.logisticsCom.getText().toString().matches("顺丰速运:SF\\d{12}"));
        // The first step text only has to end with the shipped message; anything before it is not
        // compared.
        assertTrue(tracking.stepView.mTexts.get(0).endsWith("商家已发货，等待快递揽收"));

        // The callback gets a hand-built response directly. Its only record has empty fields, so
        // the screen takes the no-delivery branch: error view shown, data hidden.
        Response<String> noDelivery = new Response<>();
        noDelivery.setBody("{\"status\":\"200\",\"data\":[{\"buy_time\":\"\",\"order_id\":\"\",\"status\":\"\",\"created_at\":\"\"}]}");
        new OrderDetailCallback(detail).onSuccess(noDelivery);
        assertEquals(View.VISIBLE, detail.orderError.getVisibility());
        assertEquals(View.GONE, detail.orderDetailData.getVisibility());
    }

    @Test
    public void myGoodsReceiveTwoWithPostage() throws Exception {
        signIn("my-goods");
        // The draw's records keep their order, because the ids of the first two are compared
        // below.
        JSONArray prizes = new JSONArray(draw(R.id.home_100).getStringExtra("prize"));
        UserAllGoodsListActivity goods = start(UserAllGoodsListActivity.class, null);
        // noGoodsArray is set once the goods list has loaded, so it serves as the wait condition.
        idleUntil(() -> goods.noGoodsArray != null);
        assertEquals(4, goods.allgoodsLvNo.getAdapter().getCount());
        tap(goods.allgoodsBtn);
        assertEquals("请选择物品", lastToast());
        // Three row taps select the first two, and the third toasts 最多选择2件物品; the limit is two.
        for (int i = 0; i < 3; i++) tapRow(goods.allgoodsLvNo, i);
        assertEquals("最多选择2件物品", lastToast());
        tap(goods.allgoodsBtn);
        Intent receiveIntent = nextOf(ReceiveGoodsActivity.class);
        // The two record ids are joined with a hyphen in row order, as in 11-12.
        String ids = prizes.getJSONObject(0).getString("id") + "-" + prizes.getJSONObject(1).getString("id");
        assertEquals(ids, receiveIntent.getStringExtra("recordId"));
        // The -1 default makes the check fail if the type extra is missing.
        assertEquals(1, receiveIntent.getIntExtra("type", -1));

        ReceiveGoodsActivity receive = start(ReceiveGoodsActivity.class, receiveIntent);
        receive.receivePhoneEt.setText("13900139000");
        receive.receiveAddressEt.setText("上海市黄浦区南京路2号");
        // Phone and address are filled but the name is still empty, so the form stops at the name
        // check.
        tap(receive.receiveOrderConfirmBtn);
        assertEquals("请正确输入姓名", lastToast());
        receive.receiveNameEt.setText("李四");
        // Set before the confirm tap; the wait below then requires the 支付成功 toast and the screen
        // closing.
        PayTask.setPaying(true);
        tap(receive.receiveOrderConfirmBtn);
        idleUntilToast("支付成功");
        assertTrue(receive.isFinishing());
        UserAllGoodsListActivity after = startFrom(UserAllGoodsListActivity.class);
        idleUntil(() -> after.yesGoodsArray != null);
        // Of the four goods, the two received with postage moved to the received list and two
        // remain.
        assertEquals(2, after.noGoodsArray.length());
        assertEquals(2, after.yesGoodsArray.length());
    }

    @Test
    public void purchaseRecords() throws Exception {
        // Signed out, the records screen hides its spinner and shows the error view.
        PurchaseRecordActivity signedOut = start(PurchaseRecordActivity.class, null);
        idleUntil(() -> signedOut.purchasePro.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, signedOut.purchaseError.getVisibility());

        signIn("records");
        drawOrder(R.id.home_box0);
        drawOrder(R.id.home_100);
        PurchaseRecordActivity records = start(PurchaseRecordActivity.class, null);
        idleUntil(() -> records.purchaseLv.getVisibility() == View.VISIBLE);
        // Rows come in draw order: the box0 subject first, then the box100 subject, both still
        // 未申请.
        assertEquals(Arrays.asList(MyApplication.boxSubject, MyApplication.box100Subject), texts(records.purchaseLv, R.id.record_type_tv));
        assertEquals(Arrays.asList("未申请", "未申请"), texts(records.purchaseLv, R.id.record_status_tv));
        // Row 1's title lists its goods separated by slashes; four parts match the four goods of a
        // home_100 draw.
        assertEquals(4, ((TextView) row(records.purchaseLv, 1).findViewById(R.id.record_title_tv)).getText().toString().split("/").length);
        // Tapping a record stores isShowBottom as "2", starts MainActivity and finishes the
        // records screen.
        tapRow(records.purchaseLv, 1);
        assertEquals("2", ImageUtils.getString(MyApplication.context, "isShowBottom"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(records.isFinishing());

        // This reaches the same error view as the signed-out case, this time through a URL at
        // /none.
        MyApplication.purchaseRecordUrl = server.baseUrl() + "/none";
        PurchaseRecordActivity failed = start(PurchaseRecordActivity.class, null);
        idleUntil(() -> failed.purchasePro.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, failed.purchaseError.getVisibility());
    }
}
