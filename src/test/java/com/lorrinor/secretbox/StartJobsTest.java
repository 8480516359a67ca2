/*
 * Tests the app's opening jobs end to end under Robolectric. The splash screen hands over to
 * MainActivity and its two bottom tabs. The first-run agreement popup opens its pages and is
 * either accepted or ends the app. The permission answer leads either to the version check and APK
 * install or to a settings dialog. Each start refreshes the stored session. State passes between
 * activities through preferences written with ImageUtils, and asynchronous steps are awaited with
 * idleUntil conditions.
 */
package com.lorrinor.secretbox;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.webkit.WebView;

import com.lorrinor.secretbox.Activity.WebViewActivity;
import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;
import com.lorrinor.secretbox.Fragment.UserFragmentActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import app.popup.OptionsPopup;
import app.popup.UpdateDialog;
import app.shopping.util.CrashHandler;
import app.shopping.util.ImageUtils;
import download.DownloadParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 start, J2 first-run agreement, J3 permissions and update, J4 session refresh. */
public class StartJobsTest extends StartHarness {

    /**
     * JUnit builds a new instance per test, so this captures the handler before noCrashHandler
     * clears it, and restoreCrashHandler can put back whatever the runner had.
     */
    private final Thread.UncaughtExceptionHandler handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts with no crash handler installed (another test's may still be). */
    @Before
    public void noCrashHandler() {
        // The j3 tests assert that CrashHandler.INSTANCE chains to a null earlier handler, or that
        // no handler is installed at all; both need a null default at the start.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
    }

    @Test
    public void j1_splashGoesOnToMainWhichShowsTwoTabs() throws Exception {
        // First run: the logo shows and the delay thread goes on to MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // isPermissionShow has not yet been saved as true, and on this path the logo layout is the
        // one left visible.
        WelcomeActivity logo = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, logo.splashLogoRl.getVisibility());
        // A one-element array lets the lambda keep the intent it found, because a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        // Both conditions must hold together: the MainActivity start is queued and the splash has
        // finished itself.
        idleUntil(() -> (next[0] = nextStarted()) != null && logo.isFinishing());
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a second
        // one.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // Agreement accepted: the splash-ad path; Back is swallowed, and with no ad it goes on.
        ImageUtils.saveBoolean(app, "isPermissionShow", true);
        // Only create() runs, which is enough for the test to call onKeyDown directly; the
        // hand-off to MainActivity is still expected without start or resume.
        WelcomeActivity ad = Robolectric.buildActivity(WelcomeActivity.class, launcher).create().get();
        // A true return means Back was consumed, and isFinishing staying false shows the user
        // cannot leave the splash this way.
        assertTrue(ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(ad.isFinishing());
        idleUntil(() -> (next[0] = nextStarted()) != null && ad.isFinishing());
        // Unlike the first run, the logo layout ends up GONE on the accepted-agreement path.
        assertEquals(View.GONE, ad.splashLogoRl.getVisibility());

        // The intent the splash started is reused, so MainActivity gets the same extras and flags.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertEquals(2, main.bottomBar.getChildCount());
        // Each bottom-bar child is a LinearLayout whose second child is the label; index 0 is the
        // 首页 tab and index 1 is the 个人 tab.
        TextView home = (TextView) ((LinearLayout) main.bottomBar.getChildAt(0)).getChildAt(1);
        TextView user = (TextView) ((LinearLayout) main.bottomBar.getChildAt(1)).getChildAt(1);
        assertEquals("首页", home.getText().toString());
        assertEquals("个人", user.getText().toString());
        assertEquals(0xFFFFDAA4, home.getCurrentTextColor());
        assertTrue(tab(main, HomeFragmentActivity.class).isVisible());
        // The user fragment is added only on the first tap, so no fragment carries its tag before
        // then.
        assertNull(tab(main, UserFragmentActivity.class));
        main.bottomBar.getChildAt(1).performClick();
        idleUntil(() -> tab(main, UserFragmentActivity.class) != null);
        assertTrue(tab(main, UserFragmentActivity.class).isVisible());
        // Switching tabs hides the home fragment instead of removing it, and the two label colours
        // swap between 0xFFFFDAA4 and 0xFFFFFFFF.
        assertTrue(tab(main, HomeFragmentActivity.class).isHidden());
        assertEquals(0xFFFFDAA4, user.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, home.getCurrentTextColor());
    }

    @Test
    public void j2_firstRunAgreementOpensPagesIsRememberedOrLeavesTheApp() throws Exception {
        // Window focus is given before popup() is read, because the agreement is expected once
        // focus has arrived.
        ActivityController<MainActivity> first = main().windowFocusChanged(true);
        PopupWindow agreement = popup();
        assertTrue(agreement instanceof OptionsPopup && agreement.isShowing());
        // Focus comes and goes many times: the popup shows once.
        first.windowFocusChanged(false).windowFocusChanged(true);
        // assertSame rather than equals: regaining focus must not build a second OptionsPopup.
        assertSame(agreement, popup());

        // Each row pairs the title WebViewActivity must show with the url extra it receives and
        // then loads.
        String[][] pages = {{"服务协议", "https://www.service-site.example/luckyBoxService"},
                {"隐私政策", "https://www.service-site.example/luckyBoxPolicy"}};
        // optionText1 and optionText2 are the two page links; optionText3 accepts and closeText
        // declines, as the taps below use them.
        int[] links = {R.id.optionText1, R.id.optionText2};
        for (int i = 0; i < 2; i++) {
            tap(agreement.getContentView(), links[i]);
            Intent page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][1], page.getStringExtra("url"));
            WebViewActivity web = start(WebViewActivity.class, page);
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.web_title)).getText().toString());
            // The shadow records the last loadUrl, proving the page was actually loaded and not
            // just handed the extra.
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // Opening the pages leaves the popup up; only the accept and close taps dismiss it.
        assertTrue(agreement.isShowing());
        tap(agreement.getContentView(), R.id.optionText3);
        assertFalse(agreement.isShowing());
        // Accepting stores isPermissionShow as true, the same flag the splash test sets to take
        // the ad path.
        assertTrue(ImageUtils.getBoolean(app, "isPermissionShow"));
        main().windowFocusChanged(true);
        // popup() still gives the earlier instance, so the fresh MainActivity opened no new
        // agreement once it was accepted.
        assertSame(agreement, popup());

        // Not agreed yet, the user closes the popup: MainActivity finishes, the app is left.
        ImageUtils.saveBoolean(app, "isPermissionShow", false);
        MainActivity leaving = main().windowFocusChanged(true).get();
        PopupWindow again = popup();
        assertNotSame(agreement, again);
        tap(again.getContentView(), R.id.closeText);
        assertFalse(again.isShowing());
        // Declining both dismisses the popup and finishes MainActivity, which leaves the app.
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void j3_permissionsGrantedCheckVersionDownloadAndInstall() throws Exception {
        // All three permissions are granted up front; the denied test below grants none and so
        // takes the settings path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = main().get();
        // MainActivity installs CrashHandler.INSTANCE; defaultHandler being null shows it kept the
        // null default left by noCrashHandler.
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        assertNull(CrashHandler.INSTANCE.defaultHandler);
        // The dialog is assigned before its content is ready; the test treats its buttons becoming
        // visible as the point where the notes have been filled.
        idleUntil(() -> main.updateDialog != null && main.updateDialog.buttonLayout.getVisibility() == View.VISIBLE);
        UpdateDialog dialog = main.updateDialog;
        assertTrue(dialog.isShowing());
        // The version line comes first, then one row per note, and both the count and each text
        // must match.
        String[] lines = {"版本：V1.1.0", "1.新增盲盒房间与奖品", "2.物流查询更及时", "3.修复已知问题，提升稳定性"};
        assertEquals(lines.length, dialog.contentLayout.getChildCount());
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], ((TextView) dialog.contentLayout.getChildAt(i)).getText().toString());
        }

        // Confirming replaces the buttons with the progress layout and tip while the download
        // runs.
        tap(dialog.getContentView(), R.id.update_confirm_button);
        assertEquals(View.VISIBLE, dialog.progressLayout.getVisibility());
        assertEquals("正在下载更新，请稍候", dialog.tipText.getText().toString());
        Intent[] install = new Intent[1];
        idleUntil(() -> (install[0] = nextStarted()) != null);
        // The install intent must be ACTION_VIEW with the APK MIME type, on a content URI from the
        // app's FileProvider authority, with read permission granted to the installer.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.lorrinor.secretbox.fileprovider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The downloaded file is read back to prove its bytes arrived, not only that an install
        // intent was sent.
        File apk = new File(((DownloadParams) dialog.downloadConfig).filePath);
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("SecretBox 1.1.0"));
        // The dialog closes once the install has been started.
        assertFalse(dialog.isShowing());

        MainActivity.showUpdateDialog(main, new JSONObject("{\"version\":\"1.2.0\"}")); // no path or notes: the version alone
        // showUpdateDialog replaces main.updateDialog, so the new dialog is read after the call.
        UpdateDialog bare = main.updateDialog;
        idleUntil(() -> bare.buttonLayout.getVisibility() == View.VISIBLE);
        assertEquals(1, bare.contentLayout.getChildCount());
    }

    @Test
    public void j3_permissionsDeniedOfferTheSettings() throws Exception {
        // With nothing granted, MainActivity asks for three permissions under request code 100.
        MainActivity main = main().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertEquals(3, asked.requestedPermissions.length);
        int denied = PackageManager.PERMISSION_DENIED;
        // The denial is fed in by hand because Robolectric only records the request and never
        // answers it.
        main.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{denied, denied, denied});

        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限已经被您拒绝", shadowOf(settings).getTitle().toString());
        assertEquals("可能会导致您的某些功能不能正常使用,前往设置打开权限", shadowOf(settings).getMessage().toString());
        assertEquals("取消", settings.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        // Settings is started for a result under the same code 100, pointing at this app's details
        // page through a package: URI.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, forResult.requestCode);
        Intent open = forResult.intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        assertEquals("package:" + app.getPackageName(), open.getDataString());
        // After a denial neither the update dialog nor the crash handler is set up, so both follow
        // only a grant.
        assertNull(main.updateDialog);
        assertNull(Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void j4_everyStartRefreshesTheSessionUntilItExpires() throws Exception {
        // The token signIn returns is kept so the wait below can detect that the start replaced
        // it.
        String first = signIn("j4-user");
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        // MainActivity's start must swap the stored token for a new one while keeping isLogin
        // true.
        idleUntil(() -> !first.equals(ImageUtils.getString(app, "token")));
        assertTrue(ImageUtils.getBoolean(app, "isLogin"));
        main.bottomBar.getChildAt(1).performClick();
        idleUntil(() -> tab(main, UserFragmentActivity.class) != null);
        UserFragmentActivity user = (UserFragmentActivity) tab(main, UserFragmentActivity.class);
        assertEquals(View.VISIBLE, user.userName.getVisibility());

        // The token the app holds is no longer the server's (here: the one it replaced).
        ImageUtils.saveString(app, "token", first);
        // A full pause, stop, restart, start and resume cycle checks that the refresh also runs on
        // a restart and not only on first creation.
        controller.pause().stop().restart().start().resume();
        idleUntilToast("登录状态过期请重新登录");
        assertFalse(ImageUtils.getBoolean(app, "isLogin"));
        // The user fragment that already exists switches to its signed-out view without being
        // recreated, once isLogin has been cleared.
        idleUntil(() -> user.userInfoNologin.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, user.userName.getVisibility());
    }
}
