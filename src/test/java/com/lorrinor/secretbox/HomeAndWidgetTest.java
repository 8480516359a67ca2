/*
 * Checks MainActivity's home tab and the home-screen widget against the seeded backend, using
 * StartHarness's main, tab and lastStarted. The home test reads the room tiles, the category pages
 * and their lists, refreshes, and compares what the avatar does signed out and signed in before it
 * opens a room. The widget test creates a widget through Robolectric's AppWidgetManager shadow,
 * runs its configure screen twice and once without an id, then deletes the widget by broadcast.
 */
package com.lorrinor.secretbox;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.Fragment.GoodsListFragment;
import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;
import com.lorrinor.secretbox.widget.NewAppWidget;
import com.lorrinor.secretbox.widget.NewAppWidgetConfigureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.popup.LoginAgreementPopup;
import app.shopping.util.ImageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J37 the home tab, J38 the home-screen widget. */
public class HomeAndWidgetTest extends StartHarness {

    /**
     * The single application supplies preferences, intents and the widget manager for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void j37_homeTabShowsRoomsByCategoryAndOpensARoom() throws Exception {
        MainActivity main = main().get();
        HomeFragmentActivity home = (HomeFragmentActivity) tab(main, HomeFragmentActivity.class);
        // Rooms load in the background, so the tiles are read only once the list has entries.
        idleUntil(() -> home.rooms.length() > 0);
        // The seed's four rooms: tiles 1-4 show them, the rest stay hidden.
        String[] titles = {"潮玩手办房", "动漫周边房", "数码尝鲜房", "美妆惊喜房"};
        // Nine tiles exist. With four rooms, tiles 0-3 show the titles in order and 4-8 are
        // INVISIBLE; child 1 of each tile holds its title.
        for (int i = 0; i < 9; i++) {
            ViewGroup tile = home.tiles()[i];
            assertEquals(i < 4 ? View.VISIBLE : View.INVISIBLE, tile.getVisibility());
            if (i < 4) assertEquals(titles[i], text(tile.getChildAt(1)));
        }
        PagerAdapter pages = home.homeGoodsListVp.getAdapter();
        // Three category pages; clicking the third tab in the tab strip moves the pager to item 2.
        assertEquals(3, pages.getCount());
        assertEquals("潮玩", pages.getPageTitle(0));
        assertEquals("美妆", pages.getPageTitle(2));
        ((ViewGroup) home.homeGroupTablayout.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, home.homeGoodsListVp.getCurrentItem());
        // Searches the child fragments for the 美妆 page. It counts only once its adapter is set,
        // and then its list must show exactly one room.
        idleUntil(() -> {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if ("美妆".equals(page.getArguments().getString("category")) && ((GoodsListFragment) page).adapter != null) {
                    return ((GoodsListFragment) page).goodsLv.getCount() == 1;
                }
            }
            return false;
        });

        // Pull to refresh: the layout's listener reloads the rooms and ends the spinner.
        home.homeRefreshLayout.setRefreshing(true);
        // The listener is called directly instead of through a swipe. A new pager adapter object
        // shows the rooms were reloaded.
        home.homeRefreshLayout.mRefreshListener.onRefresh(home.homeRefreshLayout);
        idleUntil(() -> home.homeGoodsListVp.getAdapter() != pages && !home.homeRefreshLayout.isRefreshing());

        // Signed out, the avatar offers sign-in instead of the profile.
        assertEquals("未登录，点击头像登录", text(home.homeFragmentIsloginTv));
        lastStarted();
        home.homeUserInfoRiv.performClick();
        assertTrue(popup() instanceof LoginAgreementPopup && popup().isShowing());
        assertNull(nextStarted());
        popup().dismiss();
        signIn("home-user");
        // After signIn, the label shows the stored nickName and the avatar opens the profile
        // settings.
        assertEquals(ImageUtils.getString(app, "nickName"), text(home.homeFragmentIsloginTv));
        lastStarted();
        home.homeUserInfoRiv.performClick();
        assertEquals(SettingUserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        idleUntil(() -> true); // ButterKnife takes one click per frame
        // The third room's tile stores roomID "3" and passes category 数码 to the room.
        home.homeGoodsRl3.performClick();
        Intent room = nextStarted();
        assertEquals(SecretBoxActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("数码", room.getStringExtra("category"));
        assertEquals("3", ImageUtils.getString(app, "roomID"));
    }

    @Test
    public void j38_widgetShowsNameAndMobileAndKeepsItsConfiguredText() throws Exception {
        signIn("widget-user");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget builds its view for the new id, which holds the stored name and
        // mobile and a 13-digit number in appwidget_date.
        int id = widgets.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        View widget = widgets.getViewFor(id);
        assertEquals(ImageUtils.getString(app, "name"), text(widget.findViewById(R.id.appwidget_name)));
        assertEquals(ImageUtils.getString(app, "mobile"), text(widget.findViewById(R.id.appwidget_mobile)));
        assertTrue(text(widget.findViewById(R.id.appwidget_mobile)).startsWith("138"));
        assertTrue(text(widget.findViewById(R.id.appwidget_date)).matches("\\d{13}"));

        Intent configure = new Intent(app, NewAppWidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        NewAppWidgetConfigureActivity first = start(NewAppWidgetConfigureActivity.class, configure);
        // With nothing stored for this id, the input starts with the default text.
        assertEquals("EXAMPLE", first.inputView.getText().toString());
        first.inputView.setText("我的盲盒");
        tap(first.getWindow().getDecorView(), R.id.btnOk);
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals(id, shadowOf(first).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The text is kept per id under appwidget_<id> in the provider's preference file, so a
        // second configure screen reads it back.
        SharedPreferences prefs = app.getSharedPreferences("com.lorrinor.secretbox.widget.NewAppWidget", 0);
        assertEquals("我的盲盒", prefs.getString("appwidget_" + id, null));
        assertEquals("我的盲盒", start(NewAppWidgetConfigureActivity.class, configure).inputView.getText().toString());

        // Placed without a widget id (a host's slip): the screen gives up at once.
        NewAppWidgetConfigureActivity bare = start(NewAppWidgetConfigureActivity.class, new Intent(app, NewAppWidgetConfigureActivity.class));
        assertTrue(bare.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bare).getResultCode());

        // The widget is removed from the home screen: its text goes with it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, NewAppWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        idleUntil(() -> !prefs.contains("appwidget_" + id));
    }
}
