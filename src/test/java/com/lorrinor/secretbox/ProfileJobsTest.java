/*
 * Drives the user tab, the profile editor, avatar changes, sign-out, account cancellation and the
 * settings and about screens end to end, as a user would. Each test works through taps, then
 * checks toasts, started intents, stored preferences and, where it matters, what the server kept.
 * Each test signs in with a WeChat code of its own. Anything the server should have stored is
 * confirmed by clearing local state and signing in again with the same code. The avatar test
 * points external storage at a folder of its own and empties FileProvider's cached roots before
 * and after it runs. Private helpers act out a pull-to-refresh and a denied permission request,
 * and measure shown or uploaded pictures.
 */
package com.lorrinor.secretbox;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lorrinor.secretbox.Activity.AboutBOxActivity;
import com.lorrinor.secretbox.Activity.AppPermissionActivity;
import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.Activity.ReceivingAddressActivity;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.Activity.SystemSettingsActivity;
import com.lorrinor.secretbox.Activity.UserAllGoodsListActivity;
import com.lorrinor.secretbox.Activity.VouchersActivity;
import com.lorrinor.secretbox.Activity.WebViewActivity;
import com.lorrinor.secretbox.Fragment.UserFragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7 the 个人 tab, J8 nickname, J9 avatar, J10 log out, J11 cancel the account, J12 settings.
 * Native graphics: the avatar pictures are really encoded, compressed and decoded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends UserJobsHarness {

    @Test
    public void j7_userTabSignedOutAsksToSignInAndSignedInOpensEachEntry() throws Exception {
        // The tab is made while signed out, so the signed-out block shows and the name row stays
        // hidden until a sign-in updates this same object.
        UserFragmentActivity tab = userTab();
        View v = tab.getView();
        assertEquals(View.VISIBLE, tab.userInfoNologin.getVisibility());
        assertEquals(View.GONE, tab.userName.getVisibility());
        // While signed out, each of these six entries must open the login sheet (told apart by its
        // login_wx button) and start no screen. The first five are reused below in the same order
        // as screens[], so the two arrays must stay aligned.
        int[] entries = {R.id.user_photo, R.id.user_info_daijinquan, R.id.user_info_record, R.id.user_info_logistics,
                R.id.user_info_addrees, R.id.user_recharge_rl};
        for (int id : entries) {
            tap(v, id);
            PopupWindow sheet = popup();
            assertTrue(sheet.isShowing());
            assertTrue(sheet.getContentView().findViewById(R.id.login_wx) != null);
            sheet.dismiss();
            // After the sheet is dismissed, nextStarted giving null shows the tap itself launched
            // nothing.
            assertNull(nextStarted());
        }
        // Settings is the one entry that opens without a signed-in user.
        tap(v, R.id.user_info_setting);
        assertEquals(SystemSettingsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // signIn updates the already created tab, so the same object now hides the signed-out
        // block and shows the stored nickname.
        signIn("code-j7");
        assertEquals(View.GONE, tab.userInfoNologin.getVisibility());
        assertEquals(pref("nickName"), tab.userName.getText().toString());
        // A pull on the tab shows what is stored now (here a name saved since) and ends the spinner.
        app.shopping.util.ImageUtils.saveString(MyApplication.context, "nickName", "盒子迷");
        // The new name was only written to preferences, so it can reach the view only through the
        // refresh that the pull triggers.
        pull(tab.userRefreshLayout);
        assertEquals("盒子迷", tab.userName.getText().toString());
        assertFalse(tab.userRefreshLayout.isRefreshing());

        Class<?>[] screens = {SettingUserInfoActivity.class, VouchersActivity.class, UserAllGoodsListActivity.class,
                LogisticsActivity.class, ReceivingAddressActivity.class};
        // screens[i] pairs with entries[i]; the sixth entry, recharge, has no screen and is
        // checked by its toast below.
        for (int i = 0; i < screens.length; i++) {
            tap(v, entries[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // The recharge entry needs the pay password state, which the code never fetches (left as it is).
        tap(v, R.id.user_recharge_rl);
        assertEquals("数据获取失败请稍后再试", lastToast());
    }

    @Test
    public void j8_nicknameIsCheckedSavedAndShown() throws Exception {
        signIn("code-j8");
        String first = pref("nickName");
        SettingUserInfoActivity profile = start(SettingUserInfoActivity.class, null);
        View screen = profile.getWindow().getDecorView();
        // usifId shows the nickname and usifAccount the stored account, both read from preferences
        // when the screen opens.
        assertEquals(first, profile.usifId.getText().toString());
        assertEquals(pref("account"), profile.usifAccount.getText().toString());
        tap(screen, R.id.user_info_name);
        View editor = popup().getContentView();
        EditText name = editor.findViewById(R.id.addressName);
        assertEquals(first, name.getText().toString());

        // Nine characters is one more than the limit the toast names, so the editor refuses the
        // name.
        name.setText("一二三四五六七八九");
        tap(editor, R.id.dismiss);
        assertEquals("昵称长度不可超过8个字符", lastToast());
        // Submitting the unchanged current name is refused as already in use.
        name.setText(first);
        tap(editor, R.id.dismiss);
        assertEquals("已在使用该昵称！", lastToast());

        // The surrounding spaces are trimmed before saving, as the shown value proves.
        name.setText(" 盲盒达人 ");
        tap(editor, R.id.dismiss);
        // Success arrives only after the server answers, hence the wait for the toast rather than
        // an immediate check.
        idleUntilToast("修改成功");
        assertEquals("盲盒达人", profile.usifId.getText().toString());
        assertFalse(popup().isShowing());
        // Reopening the editor proves it is prefilled from the saved value, not from the last text
        // typed.
        tap(screen, R.id.user_info_name);
        assertEquals("盲盒达人", ((EditText) popup().getContentView().findViewById(R.id.addressName)).getText().toString());

        // The server kept it: signing in again with the same WeChat account brings it back.
        app.shopping.util.ImageUtils.saveBoolean(MyApplication.context, "isLogin", false);
        // Clearing the local sign-in flag and nickname forces the next signIn to take the nickname
        // from the server's reply.
        app.shopping.util.ImageUtils.saveString(MyApplication.context, "nickName", "");
        signIn("code-j8");
        assertEquals("盲盒达人", pref("nickName"));
    }

    @Test
    public void j9_avatarFromTheAlbumAndTheCameraIsCompressedUploadedAndShown() throws Exception {
        // Both storage permissions and the camera are granted, so neither the album path nor the
        // camera path stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A device's shared storage, mounted, with its public Pictures folder inside it (as the
        // FileProvider's external-path root expects); the provider's roots are read afresh.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage root becomes the parent of the public Pictures folder, so Pictures lies
        // inside the FileProvider's external root and the camera URI below resolves to a real
        // file.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // FileProvider keeps its resolved roots in the static map sCache. Clearing it makes the
        // provider read the redirected storage root again instead of an entry cached by an earlier
        // test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The finally block empties the cache even when an assertion fails, so later tests never
        // resolve against this test's folders.
        try {
            avatarFromAlbumAndCamera();
        } finally {
            ((java.util.Map<?, ?>) roots.get(null)).clear(); // this test's folders go with it
        }
    }

    /**
     * Runs the album pick, then the camera shot. Each step waits for the stored avatar name to
     * change, which happens only after the upload, and then for the view to show a picture of the
     * source's shape.
     */
    private void avatarFromAlbumAndCamera() throws Exception {
        signIn("code-j9");
        SettingUserInfoActivity profile = start(SettingUserInfoActivity.class, null);
        View screen = profile.getWindow().getDecorView();
        String before = pref("avatar");

        tap(screen, R.id.user_info_photo);
        // The positive button of the photo sheet means the album, which the screen opens with
        // ACTION_PICK for a result.
        tap(popup().getContentView(), R.id.positive_button);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File album = new File(profile.getCacheDir(), "album.png");
        // 2000 by 1500 is 4:3, which shows() checks below by ratio only, since the loader may
        // sample the picture down.
        writePicture(new FileOutputStream(album), 2000, 1500);
        // The result arrives as if the gallery had returned a file URI to the written picture.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        idleUntil(() -> !pref("avatar").equals(before));
        String fromAlbum = pref("avatar");
        idleUntil(() -> shows(profile.userInfoRiv, 4, 3));

        tap(screen, R.id.user_info_photo);
        // The negative button means the camera, which must be given an EXTRA_OUTPUT URI to write
        // to.
        tap(popup().getContentView(), R.id.negative_button);
        ShadowActivity.IntentForResult shot = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The path after the authority is relative to the external root set above, so this URI
        // depends on that storage redirect.
        assertEquals("content://com.lorrinor.secretbox.fileprovider/external/Pictures/com.lorrinor.secretbox/UserIcon.png", output.toString());
        // the camera app writes its photo where the URI points
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "com.lorrinor.secretbox/UserIcon.png");
        // A 300 by 400 picture keeps its exact size through compression and upload, as
        // uploadedSize checks below, while the view only needs the 3:4 ratio.
        writePicture(new FileOutputStream(photo), 300, 400);
        // The camera returns no data; the screen must read the file at the URI it handed out.
        shadowOf(profile).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idleUntil(() -> !pref("avatar").equals(fromAlbum));
        assertArrayEquals(new int[]{300, 400}, uploadedSize(pref("avatar")));
        idleUntil(() -> shows(profile.userInfoRiv, 3, 4));
    }

    @Test
    public void deniedStoragePermissionOffersTheAppSettings() throws Exception {
        // No one is signed in; the photo sheet still opens and asks for storage.
        SettingUserInfoActivity profile = start(SettingUserInfoActivity.class, null);
        tap(profile.getWindow().getDecorView(), R.id.user_info_photo);
        tap(popup().getContentView(), R.id.positive_button);
        // After the denial, no picker starts, so the next started-for-result intent is null.
        deny(profile, 7);
        assertNull(shadowOf(profile).getNextStartedActivityForResult());

        SystemSettingsActivity settings = start(SystemSettingsActivity.class, null);
        // The settings screen asks for storage with request code 200 as soon as it opens, with no
        // tap needed.
        deny(settings, 200);
        // The denial dialog's positive button leads to the system's app details page for this
        // package.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is run so the work posted by the click happens before the started intent
        // is read.
        ShadowLooper.idleMainLooper();
        Intent appSettings = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:" + settings.getPackageName(), appSettings.getDataString());
        // the download row asks for storage again
        tap(settings.sysDownloadRl);
        deny(settings, 100);
    }

    @Test
    public void j10_logOutShowsTheUserTabSignedOut() throws Exception {
        // The tab is made before signing in, so the sign-out below must update this existing tab.
        UserFragmentActivity tab = userTab();
        signIn("code-j10");
        tap(tab.getView(), R.id.user_photo);
        // The profile screen is started from the intent the tab's avatar tap launched, as on a
        // device.
        SettingUserInfoActivity profile = start(SettingUserInfoActivity.class, nextStarted());
        // Logout finishes the screen, clears the sign-in flag and empties the stored token.
        tap(profile.getWindow().getDecorView(), R.id.logout);
        assertTrue(profile.isFinishing());
        assertFalse(signedIn());
        assertEquals("", pref("token"));
        assertEquals(View.VISIBLE, tab.userInfoNologin.getVisibility());
        assertEquals(View.GONE, tab.userName.getVisibility());

        // A second logout while already signed out only warns with a toast and keeps the screen
        // open.
        SettingUserInfoActivity again = start(SettingUserInfoActivity.class, null);
        tap(again.getWindow().getDecorView(), R.id.logout);
        assertEquals("请先登录", lastToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void j11_cancelTheAccount() throws Exception {
        // Signed out, the cancel row shows the login sheet instead of cancelling anything.
        SystemSettingsActivity settings = start(SystemSettingsActivity.class, null);
        View screen = settings.getWindow().getDecorView();
        tap(screen, R.id.cancelUser);
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.login_wx) != null);
        popup().dismiss();

        signIn("code-j11");
        String account = pref("id");
        tap(screen, R.id.cancelUser);
        // The cancel request goes to the server without a confirmation step; the toast marks its
        // answer.
        idleUntilToast("操作成功");
        assertFalse(signedIn());
        assertEquals("", pref("token"));
        // The settings screen stays open after the cancellation; only the sign-in state is
        // cleared.
        assertFalse(settings.isFinishing());
        // The server forgot the account: the same WeChat account signs up anew.
        signIn("code-j11");
        // The same WeChat code now yields a different id, so the server dropped the old account.
        assertNotEquals(account, pref("id"));
    }

    @Test
    public void j12_settingsShowVersionAndCacheAndOpenTheAboutPages() throws Exception {
        // With storage granted, the settings screen's request on opening passes and it goes on to
        // measure the cache.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 3 × 1024 = 3072 bytes in the cache directory, which the screen shows as 3.0KB.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (OutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024]);
        }
        SystemSettingsActivity settings = start(SystemSettingsActivity.class, null);
        View screen = settings.getWindow().getDecorView();
        assertEquals("V1.0", settings.settingNum.getText().toString());
        assertEquals("3.0KB", settings.settingSh.getText().toString());
        // A non-empty cache leaves the clear button enabled and in this colour.
        assertTrue(settings.settingClear.isEnabled());
        assertEquals(0xFF008CF4, settings.settingClear.getCurrentTextColor());
        // the server has 1.1.0: the version row turns red
        idleUntil(() -> settings.settingGx.getCurrentTextColor() == 0xFFFF0000);
        assertTrue(settings.settingGx.isEnabled());

        // Clearing deletes the cache files and shows a bare "0", not "0KB".
        tap(screen, R.id.setting_clear);
        assertEquals("0", settings.settingSh.getText().toString());
        assertFalse(junk.exists());

        // The version row, enabled because the server reports a newer version, opens the about
        // screen.
        tap(screen, R.id.setting_gx);
        AboutBOxActivity about = start(AboutBOxActivity.class, nextStarted());
        View page = about.getWindow().getDecorView();
        tap(page, R.id.about_mianze);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/mobile/explain", web.getStringExtra("url"));
        tap(page, R.id.about_app_pm);
        AppPermissionActivity permissions = start(AppPermissionActivity.class, nextStarted());
        // The permissions page's back button only finishes that page.
        tap(permissions.getWindow().getDecorView(), R.id.permiss_back);
        assertTrue(permissions.isFinishing());

        // Tapping the email row copies the shown address to the clipboard and confirms it with a
        // toast.
        tap(page, R.id.email);
        String email = about.email.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(email, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(email + " 已复制", lastToast());
    }

    /** The user's drag down on a pull-to-refresh layout. */
    private static void pull(View layout) throws Exception {
        // Every event shares the same down time t; only the event time grows, as in one real
        // gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The moves run from y = 30 to 390 in steps of 30 after a press at y = 10, which is far
        // enough to arm the refresh. The release then lands at y = 400.
        for (int y = 30; y <= 400; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, 400, 0));
        // One second of looper time lets the spinner animate to its refresh position.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The spinner ran its animation to the refresh position; a device's draw pass then calls its
        // onAnimationEnd, which starts the refresh. Robolectric runs the animation without that call.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        ViewGroup group = (ViewGroup) layout;
        for (int i = 0; i < group.getChildCount(); i++) {
            // The spinner child is found by its simple class name; every other child is left
            // untouched.
            if (group.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) end.invoke(group.getChildAt(i));
        }
    }

    /** The user's "deny" on the system permission request the screen made with this code. */
    private static void deny(Activity screen, int requestCode) {
        // The screen's last permission request must carry the expected code; a different one fails
        // at once.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        // The intent for the system permission dialog is taken off the queue, so later checks of
        // started-for-result intents see only the screen's own launches.
        shadowOf(screen).getNextStartedActivityForResult(); // the system's permission dialog
        // Every requested permission is answered as denied, in the order it was asked for.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result is delivered straight to the activity's callback, as the system would after
        // the dialog.
        screen.onRequestPermissionsResult(requestCode, request.requestedPermissions, denied);
        // Each denial must bring up the same explanation dialog, checked by its title and the
        // start of its message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("权限已经被您拒绝", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("可能会导致"));
    }

    /** Whether the view shows a loaded picture of this width:height (the loader may sample it down). */
    private static boolean shows(android.widget.ImageView view, int w, int h) {
        int[] size = shownSize(view);
        // Ratios are compared by cross-multiplying, which stays in integers: a 2000×1500 source
        // sampled to 500×375 gives 500·3 = 375·4 = 1500. A view with no loaded picture gives null
        // and so false.
        return size != null && size[0] * h == size[1] * w;
    }

    /** The size of the picture the server keeps under /static/ (a JPEG, as the compressor writes). */
    private static int[] uploadedSize(String avatar) throws Exception {
        // The compressor writes JPEG, so the stored name must end in .jpg before it is fetched.
        assertTrue(avatar.endsWith(".jpg"));
        // The picture is fetched back from the server's static folder, and its decoded size is
        // what the server kept.
        try (java.io.InputStream in = new java.net.URL(MyApplication.baseUrl + "/static/" + avatar).openStream()) {
            Bitmap b = android.graphics.BitmapFactory.decodeStream(in);
            return new int[]{b.getWidth(), b.getHeight()};
        }
    }

    private static void writePicture(OutputStream out, int width, int height) throws Exception {
        // A solid-colour bitmap of the asked size, written as PNG, gives the app a real picture to
        // decode.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        // The helper closes the stream it is given, so callers pass a freshly opened stream and
        // never close it themselves.
        try (OutputStream o = out) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
