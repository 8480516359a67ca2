package com.lorrinor.secretbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrinor.secretbox.Activity.CreatesRoomActivity;
import com.lorrinor.secretbox.Activity.LotteryActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.ShoppingCarActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.ShoppingOderDetailActivity;
import com.lorrinor.secretbox.Utils.FlowLayout;
import com.lorrinor.secretbox.Utils.LuckyMonkeyPanelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.popup.SpecPickerPopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36 the mall's commodity detail and its screens, J39 the lottery and create-room screens. */
public class MallJobsTest extends AppHarness {

    private static CommodityDetailActivity openDetail() {
        return start(CommodityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("commID", "第0数据"));
    }

    /** J36 on good input: banner, countdown, spec picker, addresses from the backend, cart and order screens. */
    @Test
    public void commodityDetail() throws Exception {
        signIn("mall-buyer");
        addAddress("张三", "13800000001", "北京市", "朝阳路1号");
        addAddress("李四", "13800000002", "上海市", "南京路2号");
        CommodityDetailActivity a = openDetail();

        // Banner: five images, a tap shows the tapped one large.
        assertEquals(5, a.banner.pager.getAdapter().getCount());
        assertEquals("1/5", a.banner.indicator.getText().toString());
        tap(a.banner.pager.getChildAt(0));
        assertTrue(a.detailPopup.isShowing());
        assertEquals(a.banner.images.get(0), a.detailPopup.imageUrl);
        a.detailPopup.dismiss();

        // Flash sale: 5 s, then the regular price block replaces it.
        assertEquals("00:00:05", a.mCvCountdownView.getText().toString());
        assertEquals(View.VISIBLE, a.commDetailCommodityMiaoshaData.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(View.GONE, a.commDetailCommodityMiaoshaData.getVisibility());
        assertEquals(View.VISIBLE, a.commDetailCommodityData.getVisibility());

        // Spec picker: first tag of each group chosen, a tap chooses another; quantity stays >= 1.
        tap(a.commDetailCommodityGg);
        SpecPickerPopup spec = a.specPopup;
        assertTrue(spec.isShowing());
        idleUntil(() -> spec.optionList.getChildCount() == 2);
        assertEquals("红色", spec.selections.get("颜色"));
        assertEquals("红霞满天绯红色", spec.selections.get("型号"));
        FlowLayout colours = spec.optionList.getChildAt(0).findViewById(R.id.tag_rl);
        TextView khaki = (TextView) colours.getChildAt(2);
        tap(khaki);
        assertEquals("卡其色", spec.selections.get("颜色"));
        assertEquals(0xffe0b161, khaki.getCurrentTextColor());
        assertFalse(0xffe0b161 == ((TextView) colours.getChildAt(0)).getCurrentTextColor());
        tap(spec.quantityPicker.getChildAt(2));
        assertEquals("2", spec.quantityPicker.d.getText().toString());
        tap(spec.quantityPicker.getChildAt(0));
        tap(spec.quantityPicker.getChildAt(0));
        assertEquals("1", spec.quantityPicker.d.getText().toString());
        assertEquals("最少购买1件", lastToast());
        tap(spec.rootView.findViewById(R.id.picker_close_image));
        assertFalse(spec.isShowing());

        // Address popup: the signed-in user's two addresses from the backend.
        tap(a.commDetailSelectAddress);
        ListView list = a.addressPopup.listView;
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("张三  13800000001", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("上海市南京路2号", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
        tap(a.addressPopup.backButton);
        assertFalse(a.addressPopup.isShowing());

        // Shopping car and order detail screens open, show their state and go back.
        checkPage(a, R.id.shopping_car_view, ShoppingCarActivity.class, "购物车", "购物车还是空的");
        checkPage(a, R.id.order_detail_view, ShoppingOderDetailActivity.class, "订单详情", "暂无订单");
        tap(a.commDetailBack1);
        assertTrue(a.isFinishing());
    }

    /** J36's checked mistake: signed out, the backend refuses the address list and the popup says so. */
    @Test
    public void addressPopupSignedOut() throws Exception {
        CommodityDetailActivity a = openDetail();
        tap(a.commDetailSelectAddress);
        idleUntilToast("数据获取失败请重试");
        assertNull(a.addressPopup.adapter);
    }

    /** J39: the lottery panel runs to one cell (a second tap while it runs is ignored); create-room opens. */
    @Test
    public void lotteryAndCreateRoom() throws Exception {
        LotteryActivity a = start(LotteryActivity.class, new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class));
        assertEquals(5, a.lotteryBanner.getChildCount());
        assertEquals("第4个数据", ((TextView) a.lotteryBanner.getChildAt(4)).getText().toString());
        LuckyMonkeyPanelView panel = a.luckyPanel;
        assertEquals(Arrays.asList(0), focused(panel));
        TextView go = (TextView) ((ViewGroup) ((ViewGroup) panel.getChildAt(0)).getChildAt(1)).getChildAt(1);
        assertEquals("抽奖", go.getText().toString());
        go.performClick();
        int steps = panel.stepsLeft;
        assertTrue(panel.running && steps >= 24 && steps < 32);
        go.performClick();
        assertEquals(steps, panel.stepsLeft);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(panel.running);
        assertEquals(Arrays.asList(steps % 8), focused(panel));
        tap(a.btnAction);
        assertTrue(a.isFinishing());

        CreatesRoomActivity room = start(CreatesRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreatesRoomActivity.class));
        assertFalse(room.isFinishing());
    }

    private static List<Integer> focused(LuckyMonkeyPanelView panel) {
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < panel.items.length; i++) {
            if (panel.items[i].contentView.getVisibility() == View.INVISIBLE) cells.add(i);
        }
        return cells;
    }

    private static void checkPage(CommodityDetailActivity from, int id, Class<? extends Activity> type,
                                  String title, String note) throws Exception {
        tap(from.findViewById(id));
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        Activity page = start(type, next);
        assertEquals(title, ((TextView) page.findViewById(R.id.page_title)).getText().toString());
        assertEquals(note, ((TextView) page.findViewById(R.id.page_note)).getText().toString());
        tap(page.findViewById(R.id.page_back));
        assertTrue(page.isFinishing());
    }

    /** Stores an address for the user on the backend, as the app's add-address screen (J29) does. */
    private static void addAddress(String name, String phone, String city, String street) throws Exception {
        assertTrue(api("/api/addAddress", "contact_name", name, "contact_phone", phone, "city", city, "address", street)
                .contains("200"));
    }
}
