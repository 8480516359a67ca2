/*
 * Backs the settings screen: it shows the installed version name, asks the server whether a newer
 * version exists, shows and clears the app's cache, and sends the account rows either to their
 * screens or to a login prompt. Storage permission is requested from two places with different
 * codes: 200 when the screen opens and 100 from the download row. The system result is passed to
 * ImageUtils.onRequestPermissionsResult together with this activity, which implements the
 * EasyPermissions callbacks, and only a grant under code 200 loads the cache size. The update
 * check stores the download URL and info object and recolors the update row.
 */
package com.lorrinor.secretbox.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.storage.file.cache.CacheCleaner;
import com.gyf.barlibrary.ImmersionBar;
import e.k.a.p;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.callback.StringCallback;
import app.callbacks.LogoutCallback;
import app.popup.LoginAgreementPopup;
import app.shopping.util.ImageUtils;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

/*
*系统设置
* */
public class SystemSettingsActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.sys_back)
    public ImageView sysBack;

    @BindView(R.id.setting_num)
    public TextView settingNum;
    @BindView(R.id.setting_clear)
    public TextView settingClear;
    @BindView(R.id.setting_sh)
    public TextView settingSh;

    @BindView(R.id.setting_gx)
    public TextView settingGx;

    @BindView(R.id.cancel_user)
    public TextView cancelUser;

    @BindView(R.id.sys_download_rl)
    public RelativeLayout sysDownloadRl;

    /**
     * Rebuilt on each showLoginPopup call; the field lets the popup's own click listener dismiss
     * it.
     */
    public LoginAgreementPopup loginPopup;
    // 版本名
    public String versionName;
    // 下载链接
    public String downloadUrl;
    // 检查更新，有更新时，接口返回的info内数据
    public JSONObject updateInfo;

    /**
     * Both storage permissions are always requested together, so the callbacks treat a list of two
     * or more as the whole set.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 权限申请通过
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        int size = perms.size(); // 获取已授权了的权限数

        // Code 100 (download row) only logs a grant, and code 200 (screen opening) loads the cache
        // size; a grant of just one permission does nothing under either code.
        if (size >= 2 && requestCode == 100) {
            Log.e(MyApplication.TAG, "权限申请-允许：----1");
        }
        if (size >= 2 && requestCode == 200) {
            initCache();
        }
    }

    // 权限申请被拒绝，弹出对话框引导用户去设置中授权
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the two request codes this class issues are handled; any other code is ignored.
        if (requestCode == 100 || requestCode == 200) {
            if (ImageUtils.shouldShowPermissionRationale(this, perms)) {
                Log.e(MyApplication.TAG, "权限申请-拒绝：----2");
                String rationale = TextUtils.isEmpty("可能会导致您的某些功能不能正常使用,前往设置打开权限") ?
                        getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : "可能会导致您的某些功能不能正常使用,前往设置打开权限";
                String title = TextUtils.isEmpty("权限已经被您拒绝") ?
                        getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : "权限已经被您拒绝";
                String positiveButton = TextUtils.isEmpty("前往设置") ?
                        getString(android.R.string.ok) : "前往设置";
                String negativeButton = TextUtils.isEmpty("取消") ?
                        getString(android.R.string.cancel) : "取消";
                // The rationale branch and the branch with two or more denied permissions below
                // build identical settings dialogs, both carrying the original requestCode.
                new AppSettingsDialog(this,
                        -1,
                        rationale,
                        title,
                        positiveButton,
                        negativeButton,
                        requestCode,
                        0,
                        null).show();
            } else if (perms.size() >= 2) {
                Log.e(MyApplication.TAG, "权限申请-拒绝：----3");
                String rationale = TextUtils.isEmpty("可能会导致您的某些功能不能正常使用,前往设置打开权限") ?
                        getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : "可能会导致您的某些功能不能正常使用,前往设置打开权限";
                String title = TextUtils.isEmpty("权限已经被您拒绝") ?
                        getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : "权限已经被您拒绝";
                String positiveButton = TextUtils.isEmpty("前往设置") ?
                        getString(android.R.string.ok) : "前往设置";
                String negativeButton = TextUtils.isEmpty("取消") ?
                        getString(android.R.string.cancel) : "取消";
                new AppSettingsDialog(this,
                        -1,
                        rationale,
                        title,
                        positiveButton,
                        negativeButton,
                        requestCode,
                        0,
                        null).show();
            } else {
                // Reached when there is no rationale case and fewer than two permissions were
                // denied; the request is repeated under code 100 whichever code was denied.
                Log.e(MyApplication.TAG, "权限申请-拒绝：----4");
                requestStoragePermission();
            }
        }
    }

    // 读取缓存大小并刷新清理按钮状态
    public final void initCache() {
        // Only the first run of digits in the size string is used. Example: "12.5MB" gives group
        // "12", and 12 > 0 enables the clear button in blue, while "0.8MB" gives "0" and greys the
        // text. A string with no digits makes m.group() throw IllegalStateException; the catch
        // below absorbs it and settingSh keeps its previous text.
        System.out.println("---------initCache()-----------");
        try {
            String cache = CacheCleaner.getTotalCacheSize(getApplicationContext());
            Log.i(MyApplication.TAG + "应用缓存", cache);
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(cache);
            boolean find = m.find();
            String group = m.group();
            Log.i(MyApplication.TAG + "应用缓存" + "Matcher", group + "---find---" + find);
            if (Double.parseDouble(group) > 0) {
                settingClear.setTextColor(0xFF008CF4);
                settingClear.setEnabled(true);
            }else {
                settingClear.setTextColor(0xFF666666);
            }
            settingSh.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.sys_back, R.id.setting_clear, R.id.cancel_user, R.id.setting_gx, R.id.login_pass, R.id.forget_pass, R.id.sys_download_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sys_back:
                finish();
                break;

            case R.id.cancelUser:
                // Account cancellation checks isLoggedIn(), while the password rows check the
                // "isLogin" preference.
                if (ImageUtils.isLoggedIn()) {
                    // Posts host=1 and the stored token to baseUrl plus cancelUserPath;
                    // LogoutCallback, given this activity, handles the reply.
                    String url = MyApplication.baseUrl + MyApplication.cancelUserPath;
                    Request request = new PostRequest<>(url);
                    request.params("host", 1);
                    request.params("token", ImageUtils.getString(MyApplication.context, "token"));
                    request.execute(new LogoutCallback(SystemSettingsActivity.this));
                }else {
                    showLoginPopup();
                }
                break;
            case R.id.setting_clear:
                // 清理Cache内部缓存
                CacheCleaner.clearDir(this.getCacheDir());
                // 清理Files内部缓存
                CacheCleaner.clearDir(this.getFilesDir());
                // 清理外部缓存
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    CacheCleaner.clearDir(this.getExternalCacheDir());
                }
                // 清理数据库缓存
                CacheCleaner.clearDir(new File(new StringBuilder("/data/data/")
                        .append(this.getPackageName()).append("/databases").toString()));
                // All deletions run synchronously on the main thread, and the label is set to "0"
                // directly instead of re-reading the size through initCache.
                settingSh.setText("0");
                break;

            case R.id.setting_gx:
                startActivity(new Intent(this, AboutBOxActivity.class));
                break;

            case R.id.setting_wm:
                if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
                    intent = new Intent(this, PasswordActivity.class);
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
                break;

            case R.id.setting_ts:
                if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
                    intent = new Intent(this, ForgetPassWordActivity.class);
                    intent.putExtra("isFlag", "2");
                    startActivity(intent);
                } else {
                    showLoginPopup();
                }
                break;

            case R.id.sys_download_rl:
                // Runtime permissions exist only from API 23 onward, so on older devices tapping
                // the download row does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestStoragePermission();
                }

                break;

            default:
                break;
        }
    }

    /**
     * A new popup is built on every call; confirming it dismisses the popup and opens
     * LoginActivity.
     */
    public final void showLoginPopup() {
        loginPopup = new LoginAgreementPopup(SystemSettingsActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPopup.dismiss();
                startActivity(new Intent(SystemSettingsActivity.this, LoginActivity.class));
            }
        });

        View rootView = LayoutInflater.from(this).inflate(R.layout.fragment_setting, null);
        loginPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks only when ImageUtils.hasPermissions reports that a permission is missing; when both are
     * held, nothing happens and no callback runs.
     */
    public final void requestStoragePermission() {
        boolean hasPermissions = ImageUtils.hasPermissions(SystemSettingsActivity.this, permissions);
        if (!hasPermissions) {
            ImageUtils.requestPermissions(SystemSettingsActivity.this, "亲爱的用户,禁用权限可能会导致您的某些功能无法正常使用", 100, permissions);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        p.f(getApplication());
        PackageManager manager = null;
        // The version is read from this app's own package; a NameNotFoundException skips both the
        // version label and the update check.
        try {
            manager = getPackageManager();
            versionName = manager.getPackageInfo(getPackageName(), 0).versionName;
            settingNum.setText("V" + versionName);
            // The update check starts only after the version name has been read, because the
            // version is sent to the server.
            checkUpdate(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Below API 23 neither the permission request nor initCache runs, so the cache label keeps
        // its layout text.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean hasPermissions = ImageUtils.hasPermissions(SystemSettingsActivity.this, permissions);
            if (!hasPermissions) {
                ImageUtils.requestPermissions(SystemSettingsActivity.this, "亲爱的用户,禁用权限可能会导致功能无法正常使用", 200, permissions);
            } else {
                initCache();
            }
        }
    }

    // 检查更新
    public final void checkUpdate( String version) {
        // Posts the stored token and the current version name; the reply's handling follows in
        // onSuccess.
        String url = MyApplication.versionUrl;
        Request request = new PostRequest<>(url);
        request.params("_token", ImageUtils.getString(MyApplication.context, "token"));
        request.params("version", version);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject resJson = new JSONObject(response.body());
                    String status = resJson.getString("status");
                    // status is compared as a string. "200" enables the row in red and stores url
                    // and info, "300" disables it in grey, and any other value leaves the row as
                    // laid out.
                    if (status.equals("200")) {
                        settingGx.setEnabled(true);
                        settingGx.setTextColor(0xFFFF0000);

                        // If a "200" reply lacks "url" or "info", the JSONException arrives after
                        // the row is already enabled, so downloadUrl or updateInfo stays unset.
                        downloadUrl = resJson.getString("url");
                        updateInfo = resJson.getJSONObject("info");
                    }else if (status.equals("300")) {
                        settingGx.setEnabled(false);
                        settingGx.setTextColor(0xFFA8A8A8);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, then the results go to ImageUtils along with this activity, which
        // receives them through onPermissionsGranted and onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, SystemSettingsActivity.this);
    }


}
