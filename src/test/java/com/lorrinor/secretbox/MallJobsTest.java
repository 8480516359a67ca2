/*
 * Tests the mall's commodity detail screen, its popups and the pages it links to, plus the lottery
 * and create-room screens. commodityDetail walks the detail screen in a fixed order: banner,
 * flash-sale countdown advanced on the main looper clock, spec picker, the backend-backed address
 * popup, and then the cart and order pages through checkPage. The signed-out case checks that a
 * refused address list leaves the popup without an adapter. The last test checks that the mall
 * fragment takes its child pages with it when it is removed from its host.
 */
package com.lorrinor.secretbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrinor.secretbox.Activity.CreatesRoomActivity;
import com.lorrinor.secretbox.Activity.LotteryActivity;
import com.lorrinor.secretbox.Fragment.ShoppingFragmentActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.ShoppingCarActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.ShoppingOderDetailActivity;
import com.lorrinor.secretbox.Utils.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.popup.SpecPickerPopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36 the mall's commodity detail and its screens, J39 the lottery and create-room screens. */
public class MallJobsTest extends ShopJobs {

    private static CommodityDetailActivity openDetail() {
        // The commID extra is the only input the detail screen gets; both detail tests use the
        // same value.
        return start(CommodityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("commID", "第0数据"));
    }

    /** J36 on good input: banner, countdown, spec picker, addresses from the backend, cart and order screens. */
    @Test
    public void commodityDetail() throws Exception {
        // Signing in and adding two addresses beforehand gives the address popup a known list of
        // exactly two entries, in this order.
        signIn("mall-buyer");
        addAddress("张三", "13800000001", "北京市", "朝阳路1号");
        addAddress("李四", "13800000002", "上海市", "南京路2号");
        CommodityDetailActivity a = openDetail();

        // Banner: a tap shows the tapped image large.
        tap(a.banner.pager.getChildAt(0));
        assertTrue(a.detailPopup.isShowing());
        // The expected URL is compared in its percent-encoded form, character for character.
        assertEquals("https://static.example/box/%E7%94%B71%403x.png", a.detailPopup.imageUrl);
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
        // The option rows are filled in after the popup shows, so the test waits until both
        // groups, 颜色 and 型号, are present.
        idleUntil(() -> spec.optionList.getChildCount() == 2);
        assertEquals("红色", spec.selections.get("颜色"));
        assertEquals("红霞满天绯红色", spec.selections.get("型号"));
        FlowLayout colours = spec.optionList.getChildAt(0).findViewById(R.id.tag_rl);
        // Child 2 is the third colour tag. Tapping it must replace the default first tag in
        // selections.
        TextView khaki = (TextView) colours.getChildAt(2);
        tap(khaki);
        assertEquals("卡其色", spec.selections.get("颜色"));
        // Selection is shown by text colour: the tapped tag takes this colour, and the first tag
        // no longer has it.
        assertEquals(0xffe0b161, khaki.getCurrentTextColor());
        assertFalse(0xffe0b161 == ((TextView) colours.getChildAt(0)).getCurrentTextColor());
        // Quantity picker child 2 increases the count and child 0 decreases it. The count goes 1 →
        // 2, then two decreases stop at 1, and the second decrease toasts 最少购买1件.
        tap(spec.quantityPicker.getChildAt(2));
        assertEquals("2", spec.quantityPicker.mNumText.getText().toString());
        tap(spec.quantityPicker.getChildAt(0));
        tap(spec.quantityPicker.getChildAt(0));
        assertEquals("1", spec.quantityPicker.mNumText.getText().toString());
        assertEquals("最少购买1件", lastToast());
        tap(spec.rootView.findViewById(R.id.picker_close_image));
        assertFalse(spec.isShowing());

        // Address popup: the signed-in user's two addresses from the backend.
        tap(a.commDetailSelectAddress);
        ListView list = a.addressPopup.listView;
        idleUntil(() -> list.getChildCount() == 2);
        // Row texts follow the addAddress order. text1 joins name and phone with two spaces; text2
        // joins city and street with nothing between them.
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
        // No signIn here, so the backend has no user to answer for.
        CommodityDetailActivity a = openDetail();
        tap(a.commDetailSelectAddress);
        idleUntilToast("数据获取失败请重试");
        // A refused list never builds an adapter, so the popup's adapter stays null.
        assertNull(a.addressPopup.adapter);
    }

    /** J39: the lottery screen shows its panel and banner lines; create-room shows its title. */
    @Test
    public void lotteryAndCreateRoom() throws Exception {
        LotteryActivity a = start(LotteryActivity.class, new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class));
        // The child at index 4 reads 第4个数据, so the banner lines count from 0.
        assertEquals("第4个数据", ((TextView) a.lotteryBanner.getChildAt(4)).getText().toString());
        // Only items 0 and 7 are pinned: item 0's content is INVISIBLE, while item 7's is VISIBLE.
        assertEquals(View.INVISIBLE, a.luckyPanel.items[0].contentView.getVisibility());
        assertEquals(View.VISIBLE, a.luckyPanel.items[7].contentView.getVisibility());
        tap(a.btnAction);
        assertTrue(a.isFinishing());

        CreatesRoomActivity room = start(CreatesRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreatesRoomActivity.class));
        ArrayList<View> title = new ArrayList<>();
        // findViewsWithText matches case-insensitively on contained text, so exactly one match
        // means the title text appears once on the screen.
        room.getWindow().getDecorView().findViewsWithText(title, "创建房间", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }

    /** The mall tab's pages belong to it: removing the tab removes them from the activity. */
    @Test
    public void mallTabPagesGoWithTheTab() throws Exception {
        // A bare FragmentActivity hosts the mall fragment, so the only fragments in its manager
        // come from this test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingFragmentActivity mall = new ShoppingFragmentActivity();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        // Idling the main looper lets the fragment add its child pages, which the next two
        // assertions count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
        assertFalse(mall.getChildFragmentManager().getFragments().isEmpty());
        // commitNow removes the fragment synchronously. An empty list afterwards shows that none
        // of its child pages stayed in the host's manager.
        host.getSupportFragmentManager().beginTransaction().remove(mall).commitNow();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * Taps the view with id on from, checks that the started intent names type, then starts that
     * page. It compares the page_title and page_note texts and requires the page to finish after
     * page_back is tapped.
     */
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
}
