/*
 * Hosts the two-tab main screen and runs a start-up chain from onCreate. checkPermissions either
 * requests the three permissions through the permission library or, once they are held, calls
 * checkVersion, which posts the installed version name to the server and shows an UpdateDialog
 * when the reply's errcode is "200". It then installs CrashHandler as the default
 * uncaught-exception handler. Permission results return through onRequestPermissionsResult to
 * onPermissionsGranted or onPermissionsDenied, and the denied path can loop back into
 * checkPermissions. Each onStart re-posts the stored token and id while "isLogin" is set, and the
 * first focus gain shows an OptionsPopup while "isPermissionShow" is false.
 */
package com.lorrinor.secretbox;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;
import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.Utils.BottomBar;

import com.gyf.barlibrary.ImmersionBar;
import e.k.a.p;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.callback.StringCallback;

import app.launch.LoginCallback;
import app.launch.MainActivityCallback;
import app.popup.OptionsPopup;
import app.popup.UpdateDialog;
import app.shopping.util.CrashHandler;
import app.shopping.util.ImageUtils;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.content_container)
    public FrameLayout contentContainer;
    @BindView(R.id.bottom_bar)
    public BottomBar bottomBar;
    /**
     * Static, and assigned the newest instance in onCreate, so it keeps referring to that activity
     * until another onCreate replaces it.
     */
    public static Activity currentActivity;

    /**
     * checkPermissions tests all three together and requests them under code 100, but
     * onPermissionsGranted goes on as soon as any two are granted in one round.
     */
    public final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    public UpdateDialog updateDialog;
    /**
     * Initial tab index handed to the bottom bar in onCreate; onNewIntent changes it later.
     */
    public int bottomIndex = 0;
    /**
     * Cleared on first use in onWindowFocusChanged, so the popup and the channel post happen at
     * most once per instance, however often focus changes.
     */
    public boolean optionsPopupPending = true;

    /**
     * Static helper called from the update-check callback. It keeps the dialog in updateDialog and
     * centres it against a freshly inflated copy of the main layout that serves only as the anchor
     * view.
     */
    public static void showUpdateDialog(final MainActivity mainActivity, JSONObject data) {

        mainActivity.updateDialog = new UpdateDialog(mainActivity, data);
        View rootView = LayoutInflater.from(mainActivity).inflate(R.layout.activity_main_layout, null);
        mainActivity.updateDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);


    }

    // Called when permissions are denied.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only code 100 is handled, the code checkPermissions uses; any other code does nothing.
        switch (requestCode) {
            case 100:
                // When this returns true, the settings dialog is shown straight away, however many
                // permissions were denied.
                boolean isShow = ImageUtils.shouldShowPermissionRationale(this, perms);
                if (isShow) {
                    Log.e(MyApplication.TAG, "权限申请-拒绝："+"----2");
                    showMissingPermissionDialog("可能会导致您的某些功能不能正常使用,前往设置打开权限", "权限已经被您拒绝", "前往设置", "取消");
                } else {
                    // With no permission denied for good, two or more denials send the user to the
                    // settings dialog. A single denial asks again through checkPermissions.
                    if (perms.size() >= 2) {
                        Log.e(MyApplication.TAG, "权限申请-拒绝："+"----3");
                        showMissingPermissionDialog("可能会导致您的某些功能不能正常使用,前往设置打开权限", "权限已经被您拒绝", "前往设置", "取消");
                    } else {
                        Log.e(MyApplication.TAG, "权限申请-拒绝："+"----4");
                        // Requests all three permissions again, so a user who keeps denying a
                        // single permission is prompted each time.
                        checkPermissions();
                    }
                }
                break;
        }
    }

    /**
     * 显示提示对话框，告知用户缺少权限。
     */
    private void showMissingPermissionDialog(String content, String title, String trueStr, String falseStr) {
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this).setRationale(content).
                setTitle(title).setPositiveButton(trueStr).setNegativeButton(falseStr);

        // Same code 100 that checkPermissions uses for the runtime request.
        builder.setRequestCode(100);
        builder.setThemeResId(-1);
        builder.build().show();
    }

    // Called when permissions are granted.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The library passes only the permissions granted in this round. For example, if both
        // storage permissions are granted but phone state is denied, size is 2 and the chain goes
        // on; a single grant stops here.
        if (perms.size() >= 2) {
            Log.e(MyApplication.TAG, "权限申请-允许："+"----1");
            checkVersion();
            // Same set-up as in checkPermissions: the previous default handler is stored in the
            // CrashHandler instance before that instance replaces it.
            CrashHandler instance = CrashHandler.INSTANCE;
            instance.context = getApplicationContext();
            instance.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(instance);
        }
    }

    /**
     * Reads this app's own versionName and hands it to requestUpdateInfo; if the lookup throws,
     * only the stack trace is printed and no update check is sent.
     */
    public final void checkVersion() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            requestUpdateInfo(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void checkPermissions() {
        // Passes only when every entry of permissions is held; the version check and crash handler
        // then run here, with no permission callback involved.
        if (ImageUtils.hasPermissions(this, permissions)) {
            checkVersion();
            CrashHandler instance = CrashHandler.INSTANCE;
            instance.context = getApplicationContext();
            instance.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(instance);
            return;
        } else {
            // Otherwise the request goes out under code 100 with this rationale text, and the
            // answer comes back through onRequestPermissionsResult.
            ImageUtils.requestPermissions(this, "亲爱的用户,禁用权限可能会导致您的某些功能无法正常使用", 100, permissions);
        }
    }

    public final void requestUpdateInfo(String versionName) {
        // Posts appVersion to the version-check path under baseUrl; only onSuccess is overridden,
        // so failed requests get no handling here.
        String serverUrl = MyApplication.baseUrl + MyApplication.checkVersionPath;
        PostRequest<String> postRequest = new PostRequest<>(serverUrl);
        postRequest.params("appVersion", versionName);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String resultStr = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // A body that is not JSON, or one without errcode, throws JSONException and
                    // ends in the catch, so no dialog is shown.
                    String errcode = jsonObject.getString("errcode");
                    // Only "200" opens the update dialog, passing the reply's data object.
                    if (errcode.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        showUpdateDialog(MainActivity.this, data);

                    } else if (errcode.equals("300")) {

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Checked on every focus change; together with optionsPopupPending it lets the body run at
        // most once per instance.
        if (!ImageUtils.getBoolean(MyApplication.context, "isPermissionShow")) {
            if (optionsPopupPending) {
                optionsPopupPending = false;

                //需要将popupwindow 的位置改变只需改变父View
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_main_layout, null);
                new OptionsPopup(this).showAtLocation(rootView, Gravity.CENTER, 0, 0);
                // Along with the popup, the app's channel is posted, and the reply goes to
                // MainActivityCallback, which is given this activity.
                String serverUrl = MyApplication.baseUrl + MyApplication.channelPath;
                PostRequest<String> postRequest = new PostRequest<>(serverUrl);
                postRequest.params("channel", MyApplication.channel);
                postRequest.execute(new MainActivityCallback(MainActivity.this));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        ImmersionBar.with(this).init();
        ButterKnife.bind(this);
        currentActivity = this;
        // create bottom bar.
        bottomBar.containerId = R.id.content_container;
        bottomBar.normalTitleColor = Color.parseColor("#ffffff");
        bottomBar.selectedTitleColor = Color.parseColor("#FFDAA4");
        // The order of these addItem calls fixes the tab indices that bottomIndex and onNewIntent
        // rely on: home is 0 and user is 1.
        bottomBar.addItem(HomeFragmentActivity.class, "首页", R.mipmap.tab_home_normal, R.mipmap.tab_home_selected);
        bottomBar.addItem(UserFragmentActivity.class, "个人", R.mipmap.tab_user_normal, R.mipmap.tab_user_selected);
        bottomBar.currentIndex = bottomIndex;
        // Every setting is assigned before build; onNewIntent changes only currentIndex and then
        // calls build again.
        bottomBar.build();
        p.f(getApplication());
        // Below API 23 permissions are granted at install, so checkPermissions goes straight on to
        // checkVersion and the crash handler.
        checkPermissions();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A stored "1" selects tab 0 and "2" selects tab 1. For example, "2" sets bottomIndex to 1
        // and rebuilds the bar on the user tab; any other value leaves the bar as it is.
        String showBottom = ImageUtils.getString(MyApplication.context, "isShowBottom");
        if (showBottom.equals("1")) {
            bottomIndex = 0;
            bottomBar.currentIndex = bottomIndex;
            bottomBar.build();
        } else if (showBottom.equals("2")) {
            bottomIndex = 1;
            bottomBar.currentIndex = bottomIndex;
            bottomBar.build();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result, with this activity as the receiver, since it implements the
        // EasyPermissions callbacks above.
        ImageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //调用登录接口
        if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
            System.out.println("login-------------true");
            // Runs on every onStart, including returns from other screens, and re-sends host 1
            // with the stored token and id; LoginCallback handles the reply.
            String serverUrl = MyApplication.baseUrl + MyApplication.loginPath;
            PostRequest<String> postRequest = new PostRequest<>(serverUrl);
            postRequest.params("host", 1);
            postRequest.params("token", ImageUtils.getString(MyApplication.context, "token"));
            postRequest.params("userId", ImageUtils.getString(MyApplication.context, "id"));
            postRequest.execute(new LoginCallback());
        } else {
            System.out.println("login-------------false");
        }
    }

}
