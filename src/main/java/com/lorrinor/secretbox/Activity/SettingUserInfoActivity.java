/*
 * Shows the saved nickname, account and avatar of the signed-in user, and lets the user rename,
 * change the avatar or log out. Tapping the avatar row opens a popup that is given album and
 * camera listeners. The EasyPermissions callbacks here start pickFromGallery or takePhoto once the
 * needed permissions are held. The picked or captured image returns in onActivityResult, is
 * compressed by Tiny's FileCompressEngine, and its output path is posted by uploadAvatar. Nickname
 * changes go out through the static updateNickname. Display and requests read the token and
 * profile strings kept through ImageUtils under fixed keys, and logout clears the login keys.
 */
package com.lorrinor.secretbox.Activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import app.popup.ConfirmPopup;
import app.popup.NameEditPopup;
import app.callbacks.AlbumPickClickListener;
import app.callbacks.AvatarUpdateCallback;
import app.callbacks.CameraPickClickListener;
import app.callbacks.NicknameSaveClickListener;
import app.callbacks.NicknameUpdateCallback;
import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;
import com.zxy.tiny.common.TinyException;
import com.zxy.tiny.core.CompressEngine;
import com.zxy.tiny.core.CompressKit;
import com.zxy.tiny.core.FileCompressEngine;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * @description: 用户信息
 * @use: 更改个人昵称，修改头像
 */
public class SettingUserInfoActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request codes shared by the launch calls and onActivityResult: 1 for the camera capture, 2
     * for the album pick.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_PHOTO_ALBUM = 2;
    /**
     * Permission request codes that onPermissionsGranted and onPermissionsDenied use to tell the
     * storage flow (7) from the camera flow (6).
     */
    private static final int RC_STORAGE_PERM = 7;
    private static final int RC_CAMERA_PERM = 6;

    @BindView(R.id.user_back)
    public ImageView userBack;
    @BindView(R.id.user_info_photo)
    public RelativeLayout userInfoPhoto;
    @BindView(R.id.user_info_name)
    public RelativeLayout userInfoName;
    @BindView(R.id.user_info_riv)
    public CircleImageView userInfoRiv;
    @BindView(R.id.user_info_phone)
    public RelativeLayout userInfoPhone;
    @BindView(R.id.user_gh_name)
    public TextView userGhName;


    @BindView(R.id.usif_id)
    public TextView usifId;
    @BindView(R.id.usif_account)
    public TextView usifAccount;
    /**
     * Both popups are created anew on each tap in onViewClicked and kept here, replacing any
     * earlier instance.
     */
    public NameEditPopup nameEditPopup;
    public ConfirmPopup photoPopup;
    /**
     * Two storage permissions for the album pick, and the camera set adds CAMERA to make three.
     * The size checks in the permission callbacks compare against these counts, so adding a
     * permission here means changing those numbers too.
     */
    public final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final String[] cameraPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_user_info);
        ButterKnife.bind(this);
        ImmersionBar.with(SettingUserInfoActivity.this).init();
        // Tiny keeps the Application in its singleton, and it is set here before any compression
        // in onActivityResult can run. A null application stops the activity with an exception
        // instead of leaving the compressor unset.
        Tiny photoCompressor = Tiny.getInstance();
        Application application = getApplication();
        if (application == null) {
            throw new TinyException.IllegalArgumentException("application can not be null!");
        }
        photoCompressor.mApplication = application;
        // The text comes from values saved under the keys nickName and account. The avatar URL
        // joins baseUrl, a /static/ segment and the saved avatar name, so a saved name a.png
        // becomes baseUrl/static/a.png.
        usifId.setText(ImageUtils.getString(MyApplication.context, "nickName"));
        usifAccount.setText(ImageUtils.getString(MyApplication.context, "account"));
        // 加载头像
        ImageLoader.getInstance().displayImage((MyApplication.baseUrl + "/static/" + ImageUtils.getString(MyApplication.context, "avatar")), userInfoRiv);
    }

    // 提交新昵称
    public static void updateNickname(SettingUserInfoActivity activity, String name) {
        // Sends host=1, the stored token and the new name as POST parameters.
        // NicknameUpdateCallback receives both the activity and the name to handle the reply. The
        // name is not checked here, so an empty one is sent as is.
        Request request = new PostRequest<>(MyApplication.baseUrl + MyApplication.updateNicknamePath);
        request.params("host", 1);
        request.params("token", ImageUtils.getString(MyApplication.context, "token"));
        request.params("name", name);
        request.execute(new NicknameUpdateCallback(activity, name));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to ImageUtils together with this activity, which implements the
        // PermissionCallbacks below.
        ImageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, SettingUserInfoActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // perms holds the permissions granted in this round. The camera starts only when at least
        // three are in it, matching the camera set, and the album opens only with at least two, so
        // a partial grant does nothing here.
        if (perms.size() >= 3) {
            if (requestCode == RC_CAMERA_PERM) {
                Log.e(MyApplication.TAG, "权限申请-允许：----1");
                // If creating the photo file throws, the trace is printed and the camera is not
                // opened.
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (perms.size() >= 2) {
            if (requestCode == RC_STORAGE_PERM) {
                pickFromGallery();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Both request codes follow the same decision. When ImageUtils reports the rationale case,
        // a settings dialog opens. Otherwise the dialog also opens when the denied list holds the
        // whole set (two for storage, three for camera). With fewer denied, the full set is
        // checked again and the flow either proceeds or asks again.
        if (requestCode == RC_STORAGE_PERM || requestCode == RC_CAMERA_PERM) {
            if (requestCode == RC_STORAGE_PERM) {
                if (ImageUtils.shouldShowPermissionRationale(SettingUserInfoActivity.this, perms)) {
                    Log.e(MyApplication.TAG, "权限申请-拒绝：----2");
                    // TextUtils.isEmpty is given a non-empty literal, so each of these four
                    // choices takes the literal and the library resource strings are not used. The
                    // dialog carries RC_STORAGE_PERM as its request code.
                    String rationale = TextUtils.isEmpty("可能会导致功能不能正常使用,前往设置打开权限") ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : "可能会导致功能不能正常使用,前往设置打开权限";
                    String title = TextUtils.isEmpty("权限已经被您拒绝") ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : "权限已经被您拒绝";
                    String positiveText = TextUtils.isEmpty("前往设置") ? getString(android.R.string.ok) : "前往设置";
                    String negativeText = TextUtils.isEmpty("取消") ? getString(android.R.string.cancel) : "取消";
                    new AppSettingsDialog(SettingUserInfoActivity.this, -1, rationale, title, positiveText, negativeText, RC_STORAGE_PERM, 0, null).show();
                } else {
                    if (perms.size() >= 2) {
                        Log.e(MyApplication.TAG, "权限申请-拒绝：----3");
                        String rationale = TextUtils.isEmpty("可能会导致功能不能正常使用,前往设置打开权限") ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : "可能会导致功能不能正常使用,前往设置打开权限";
                        String title = TextUtils.isEmpty("权限已经被您拒绝") ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : "权限已经被您拒绝";
                        String positiveText = TextUtils.isEmpty("前往设置") ? getString(android.R.string.ok) : "前往设置";
                        String negativeText = TextUtils.isEmpty("取消") ? getString(android.R.string.cancel) : "取消";
                        new AppSettingsDialog(SettingUserInfoActivity.this, -1, rationale, title, positiveText, negativeText, RC_STORAGE_PERM, 0, null).show();
                    } else {
                        Log.e(MyApplication.TAG, "权限申请-拒绝：----4");
                        // Partial denial: if every storage permission is held by now the album
                        // opens directly. Otherwise the request is made again with the same code,
                        // which can lead back into this method.
                        if (ImageUtils.hasPermissions(MyApplication.context, storagePermissions)) {
                            pickFromGallery();
                        } else {
                            ImageUtils.requestPermissions(SettingUserInfoActivity.this, "亲爱的用户,禁用权限可能会导致您的某些功能无法正常使用", RC_STORAGE_PERM, storagePermissions);
                        }
                    }
                }
            } else if (requestCode == RC_CAMERA_PERM) {
                if (ImageUtils.shouldShowPermissionRationale(SettingUserInfoActivity.this, perms)) {
                    Log.e(MyApplication.TAG, "权限申请-拒绝：----2");
                    String rationale = TextUtils.isEmpty("可能会导致功能不能正常使用,前往设置打开权限") ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : "可能会导致功能不能正常使用,前往设置打开权限";
                    String title = TextUtils.isEmpty("权限已经被您拒绝") ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : "权限已经被您拒绝";
                    String positiveText = TextUtils.isEmpty("前往设置") ? getString(android.R.string.ok) : "前往设置";
                    String negativeText = TextUtils.isEmpty("取消") ? getString(android.R.string.cancel) : "取消";
                    // Same dialog as in the storage branch, but tagged with RC_CAMERA_PERM.
                    new AppSettingsDialog(SettingUserInfoActivity.this, -1, rationale, title, positiveText, negativeText, RC_CAMERA_PERM, 0, null).show();
                } else {
                    if (perms.size() >= 3) {
                        Log.e(MyApplication.TAG, "权限申请-拒绝：----3");
                        String rationale = TextUtils.isEmpty("可能会导致功能不能正常使用,前往设置打开权限") ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : "可能会导致功能不能正常使用,前往设置打开权限";
                        String title = TextUtils.isEmpty("权限已经被您拒绝") ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : "权限已经被您拒绝";
                        String positiveText = TextUtils.isEmpty("前往设置") ? getString(android.R.string.ok) : "前往设置";
                        String negativeText = TextUtils.isEmpty("取消") ? getString(android.R.string.cancel) : "取消";
                        new AppSettingsDialog(SettingUserInfoActivity.this, -1, rationale, title, positiveText, negativeText, RC_CAMERA_PERM, 0, null).show();
                    } else {
                        Log.e(MyApplication.TAG, "权限申请-拒绝：----4");
                        // With all three camera permissions held the camera starts; otherwise the
                        // camera set is requested again under RC_CAMERA_PERM.
                        if (ImageUtils.hasPermissions(MyApplication.context, cameraPermissions)) {
                            try {
                                takePhoto();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ImageUtils.requestPermissions(SettingUserInfoActivity.this, "亲爱的用户,禁用权限可能会导致您的某些功能无法正常使用", RC_CAMERA_PERM, cameraPermissions);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the camera app with a fixed output file, UserIcon.png in a subfolder of the public
     * Pictures directory. The folder and an empty file are created first if missing, and a failure
     * in createNewFile surfaces as the IOException. onActivityResult rebuilds the same path, so
     * both strings must change together.
     */
    public final void takePhoto() throws IOException {
        // 激活相机
        Intent intent = new Intent();
        // 指定动作
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定存放拍摄照片的位置
        // 创建文件夹及文件
        String photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.secretbox";
        File file = new File(photoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File photoFile = new File(photoDir, "UserIcon.png");
        if (!photoFile.exists()) {
            photoFile.createNewFile();
        }
        Uri imageUri;
        // At SDK 23 and below the file Uri is passed directly. Above that, a content Uri comes
        // from the FileProvider, and getUriForFile needs a provider declared under this authority
        // that covers the folder.
        if (Build.VERSION.SDK_INT <= 23) { //7.0以上权限获取
            imageUri = Uri.fromFile(photoFile);
        } else {
            imageUri = FileProvider.getUriForFile(SettingUserInfoActivity.this, "com.lorrinor.secretbox.fileprovider", photoFile);
        }
        // The camera writes its image to EXTRA_OUTPUT instead of returning it in the result
        // Intent, which is why onActivityResult reads the file from disk.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 输出质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Asks an app handling ACTION_PICK on the external images collection for one image. Its
     * content Uri arrives in onActivityResult under REQUEST_CODE_PHOTO_ALBUM.
     */
    public final void pickFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setAction(Intent.ACTION_PICK);
        photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_CODE_PHOTO_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相机
        if (requestCode == REQUEST_CODE_CAMERA && resultCode != 0) {   //相机
            // The camera branch accepts any result code other than 0 (RESULT_CANCELED) and reads
            // UserIcon.png from the fixed path. If external storage is not mounted it returns
            // without uploading.
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            String photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/com.lorrinor.secretbox/UserIcon.png";
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            Tiny photoCompressor = Tiny.getInstance();
            File file;
            CompressEngine.SourceType sourceType;
            synchronized (photoCompressor) {
                // An empty path would give an empty File; with the constant path above, the file
                // written for takePhoto is the one used.
                file = TextUtils.isEmpty(photoPath) ? new File("") : new File(photoPath);
                sourceType = CompressEngine.SourceType.FILE;
            }
            // Each result builds its own FileCompressEngine with default FileCompressOptions,
            // whose config first passes through CompressKit.filterConfig. The callback hands the
            // compressed output path to handleAvatarResult, which starts the upload.
            FileCompressEngine task = new FileCompressEngine();
            task.mSource = file;
            task.mSourceType = sourceType;
            compressOptions.config = CompressKit.filterConfig(compressOptions.config);
            task.mCompressOptions = compressOptions;
            task.compress(new FileWithBitmapCallback() {
                @Override
                public void callback(boolean success, Bitmap bitmap, String path) {
                    SettingUserInfoActivity.handleAvatarResult(SettingUserInfoActivity.this, bitmap, path);
                }
            });
        }
        //图库
        if (requestCode == REQUEST_CODE_PHOTO_ALBUM && resultCode == RESULT_OK && data != null) {
            // The album branch needs RESULT_OK and a non-null Intent. The picked content Uri is
            // compressed the same way with a URI source type, and an exception raised while
            // setting this up is caught, so nothing is uploaded.
            try {
                Uri imageUri = data.getData();
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                CompressEngine.SourceType sourceType;
                synchronized (Tiny.getInstance()) {
                    sourceType = CompressEngine.SourceType.URI;
                }
                FileCompressEngine task = new FileCompressEngine();
                task.mSource = imageUri;
                task.mSourceType = sourceType;
                compressOptions.config = CompressKit.filterConfig(compressOptions.config);
                task.mCompressOptions = compressOptions;
                task.compress(new FileWithBitmapCallback() {
                    @Override
                    public void callback(boolean success, Bitmap bitmap, String path) {
                        SettingUserInfoActivity.handleAvatarResult(SettingUserInfoActivity.this, bitmap, path);
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Static bridge from the compression callbacks to uploadAvatar; only the path is passed on.
     */
    public static void handleAvatarResult(SettingUserInfoActivity activity, Bitmap bitmap, String path) {
        activity.uploadAvatar(path);
    }

    /**
     * Posts host=1, the stored token and the file at path as a multipart part named file. The
     * content type is guessed from the file name with any '#' removed. When the JDK map returns
     * null, the generic stream type is used. The list under the file key is created and stored if
     * absent, then the wrapper is appended. AvatarUpdateCallback gets the activity to handle the
     * response.
     */
    public final void uploadAvatar(String path) {
        File file = new File(path);
        Request postRequest = new PostRequest<>(MyApplication.baseUrl + MyApplication.uploadAvatarPath);
        postRequest.params("host", 1);
        postRequest.params("token", ImageUtils.getString(MyApplication.context, "token"));
        // 以文件参数 "file" 附加头像
        HttpParams params = postRequest.params;
        String fileName = file.getName();
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        MediaType mediaType = contentType == null ? HttpParams.MEDIA_TYPE_STREAM : MediaType.parse(contentType);
        List<HttpParams.FileWrapper> fileList = params.fileParamsMap.get("file");
        if (fileList == null) {
            fileList = new ArrayList<>();
            params.fileParamsMap.put("file", fileList);
        }
        fileList.add(new HttpParams.FileWrapper(file, fileName, mediaType));
        postRequest.execute(new AvatarUpdateCallback(SettingUserInfoActivity.this));
    }


    /**
     * One handler for five views, wired by the ButterKnife binding. user_info_phone is bound, but
     * a tap on it does nothing.
     */
    @OnClick({R.id.user_back, R.id.user_info_name, R.id.user_info_photo, R.id.user_info_phone, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_back:
                finish();
                break;
            case R.id.user_info_name:
                //显示弹窗
                nameEditPopup = new NameEditPopup(SettingUserInfoActivity.this, new NicknameSaveClickListener(SettingUserInfoActivity.this));
                // A fresh inflated copy of this layout serves only as the anchor view handed to
                // showAtLocation.
                View root = LayoutInflater.from(SettingUserInfoActivity.this).inflate(R.layout.activity_setting_user_info, null);
                nameEditPopup.showAtLocation(root, Gravity.CENTER, 0, 0);
                break;
            case R.id.user_info_phone:
                break;
            case R.id.user_info_photo: {
                //显示弹窗
                photoPopup = new ConfirmPopup(SettingUserInfoActivity.this, new AlbumPickClickListener(SettingUserInfoActivity.this), new CameraPickClickListener(SettingUserInfoActivity.this));
                View rootView = LayoutInflater.from(SettingUserInfoActivity.this).inflate(R.layout.activity_setting_user_info, null);
                ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
                // 判断界面上是否有导航栏
                boolean hasNavigationBar = false;
                if (decorView != null) {
                    for (int i = 0; i < decorView.getChildCount(); i++) {
                        String packageName = decorView.getChildAt(i).getContext().getPackageName();
                        int id = decorView.getChildAt(i).getId();
                        if (id != -1) {
                            String resourceEntryName = getResources().getResourceEntryName(id);
                            if ("navigationBarBackground".equals(resourceEntryName)) {
                                hasNavigationBar = true;
                                break;
                            }
                        }
                    }
                }
                // The bottom offset is worked out only when that child was found.
                // config_showNavigationBar gives the default. The system property
                // qemu.hw.mainkeys, read by reflection, overrides it: 1 means no bar, 0 means a
                // bar. If reflection fails the property stays null and the resource value stands.
                // Without that resource, a device lacking a permanent menu key is taken to have a
                // bar.
                if (hasNavigationBar) {
                    photoPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    Context context = getApplicationContext();
                    int navigationBarHeight = 0;
                    Resources res = context.getResources();
                    int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
                    boolean hasNav = false;
                    if (id != 0) {
                        hasNav = res.getBoolean(id);
                        String sNavBarOverride = null;
                        try {
                            Class<?> c = Class.forName("android.os.SystemProperties");
                            Method m = c.getDeclaredMethod("get", String.class);
                            m.setAccessible(true);
                            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
                        } catch (Throwable e) {
                        }
                        if ("1".equals(sNavBarOverride)) {
                            hasNav = false;
                        } else if ("0".equals(sNavBarOverride)) {
                            hasNav = true;
                        }
                    } else {
                        hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
                    }
                    if (hasNav) {
                        Resources resources = context.getResources();
                        // navigationBarHeight stays 0 if the dimension is missing; otherwise the popup is lifted
                        // by the bar height, e.g. a 126 px bar puts its bottom edge 126 px above
                        // the screen bottom.
                        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        //获取NavigationBar的高度
                        if (resourceId > 0) {
                            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                        }
                    }
                    photoPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, navigationBarHeight);
                } else {
                    // No navigation bar child found, so the popup sits flush on the bottom edge.
                    photoPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            }
            case R.id.logout:
                // Logout runs only when ImageUtils reports a login. isLogin is saved as false and
                // the token blanked, so later requests read an empty token. IntHolder(-1) is then
                // posted on the default EventBus before the screen closes. When not logged in, a
                // toast asks the user to log in first.
                boolean loggedIn = ImageUtils.isLoggedIn();
                if (loggedIn) {
                    ImageUtils.saveBoolean(MyApplication.context, "isLogin", false);
                    ImageUtils.saveString(MyApplication.context, "token", "");
                    EventBus.getDefault().post(new IntHolder(-1));
                    finish();
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "请先登录");
                }
                break;
        }
    }
}
