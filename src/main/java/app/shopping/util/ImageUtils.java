/*
 * Static helpers for an Android app, mostly around decoding bitmaps. decodeScaledBitmap reads the
 * image bounds, picks a power-of-two sample size with calculateInSampleSize, and decodes through
 * decodeSampledBitmap, which applies the EXIF rotation. It then shrinks the result with
 * scaleToMaxSide and, when both limits are set, trims it with centerCropBitmap. Most of these
 * bitmap steps recycle the bitmap they are given, so a caller keeps only the returned one. The
 * rest covers permission requests and result dispatch, key-value settings, WeChat webpage sharing,
 * and small UI and text utilities; the preference and handler fields are created lazily on first
 * use and then shared.
 */
package app.shopping.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.CallbackDispatcher;
import lib.photo.selector.util.DeliverResultRunnable;
import lib.photo.selector.util.ExifUtils;
import com.zxy.tiny.core.CompressKit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUtils {
    /**
     * Lazily bound to the main looper by deliverResultOnMainThread, and rebuilt there if it ever
     * points at another thread.
     */
    public static Handler handler;
    /**
     * Opened from the context passed to the first save or get call, then reused by every later
     * call whatever context those pass.
     */
    public static SharedPreferences preferences;

    /**
     * The sample size shrinks each side by that factor during decoding, for example 4 turns a
     * 4000x3000 image into 1000x750. The decode options come from CompressKit, with only the pixel
     * config and sample size overridden.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, int inSampleSize, Tiny.BitmapCompressOptions compressOptions) {
        BitmapFactory.Options options = CompressKit.getDefaultDecodeOptions();
        options.inPreferredConfig = compressOptions.config;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // The EXIF data is read from the same encoded bytes. rotateBitmap recycles the unrotated
        // bitmap and returns a new one, so only the returned bitmap is valid afterwards.
        if (ExifUtils.hasExifOrientation(data)){
            bitmap = rotateBitmap(bitmap, ExifUtils.getExifOrientation(data));
        }
        return bitmap;
    }

    /**
     * 保存boolean值去缓存
     */
    public static void saveBoolean(Context mContext, String key, boolean value) {

        // Null means this is the first settings call, so the shared private "LuckBoxSetting" file
        // is opened and kept for all later reads and writes.
        if (preferences == null)
            preferences = mContext.getSharedPreferences("LuckBoxSetting", mContext.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, so the value is on disk once this
        // returns.
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * 保存String值去缓存
     */
    public static void saveString(Context mContext, String key, String value) {

        if (preferences == null)
            preferences = mContext.getSharedPreferences("LuckBoxSetting", mContext.MODE_PRIVATE);
        preferences.edit().putString(key, value).commit();
    }

    /**
     * 给refresh-layout初始化刷新头
     */
    public static void initRefreshHeader(SmartRefreshLayout refreshLayout, Context context) {
        // Horizontal drag is switched on before the header is attached, and the primary and accent
        // colours come from the app's colour resources.
        BezierRadarHeader header = new BezierRadarHeader(context);
        header.mEnableHorizontalDrag = true;
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setPrimaryColorsId(R.color.refresh_header_primary, R.color.refresh_header_accent);
    }

    /**
     * Returns true as soon as any one permission reports that no rationale should be shown, and
     * false only when every permission reports that one should. An empty list gives false.
     */
    public static boolean shouldShowPermissionRationale(@NonNull Activity host,
                                                        @NonNull List<String> perms) {

        PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(host);
        for (String perm : perms) {
            if (!helper.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算字符串显示长度，中文占两个长度，英文数字占一个长度
     */
    public static int getDisplayLength(String s){
        // Each UTF-16 unit is tested on its own against the common CJK ideograph range; for
        // example "ab中" gives 1 + 1 + 2 = 4. A character outside the basic plane counts as 2, one
        // for each half of its surrogate pair.
        int length = 0;
        for (int i = 0; i< s.length(); i++){
            String temp = s.substring(i, i  +1);
            if (temp.matches("[\u4E00-\u9FA5]")){
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }

    /**
     * 把Unicode Escape编码转换成中文
     */
    public static String decodeUnicodeEscapes(String unicodeStr) {
        // Group 1 is the whole backslash-u escape and group 2 its four hex digits.
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(unicodeStr);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            unicodeStr = unicodeStr.replace(matcher.group(1), ch + "");
        }
        return unicodeStr;
    }

    /**分享红包网页到微信 联系人/朋友圈(scene: 0：好友 其他：朋友圈)*/
    public static void shareRedPacketWebpage(int scene, String url, Context context) {
        // The page is wrapped in a media message whose thumbnail is decoded from the launcher
        // icon.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "百万红包 火爆来袭";
        msg.description = "超值盲盒惊喜多多,邀请好友一起来红包免费拿!";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 0 sends to a single chat; any other value, negative numbers included, posts to the
        // timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        // Relies on the application's WeChat API field having been set up before any share call.
        MyApplication.wxApi.sendReq(req);
    }

    /**分享邀请网页到微信 联系人/朋友圈(scene: 0：好友 其他：朋友圈)*/
    public static void shareInviteWebpage(int scene, String url, Context context) {
        // Builds the same kind of request as shareRedPacketWebpage and differs only in the title
        // and description text.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "能帮我点一下吗？祝您快乐每一天！";
        msg.description = "这里有5元红包，不拿就要溜走了!";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.wxApi.sendReq(req);
    }

    /**
     * Decodes encoded bytes into a bitmap no larger than the target side and, when both width and
     * height in the options are positive, center-cropped to exactly that size. Empty data,
     * unreadable bounds or a failed decode give null, and missing options fall back to defaults.
     */
    public static Bitmap decodeScaledBitmap(byte[] data, Tiny.BitmapCompressOptions compressOptions, boolean enableLargeImage) {
        if (data == null || data.length == 0) return null;
        if (compressOptions == null) {
            compressOptions = new Tiny.BitmapCompressOptions();
        }
        Pair<Integer, Integer> rawSize;
        if (data!= null && data.length != 0) {
            BitmapFactory.Options boundsOptions = CompressKit.getDefaultDecodeBoundsOptions();
            BitmapFactory.decodeByteArray(data, 0, data.length, boundsOptions);
            // A bounds-only decode reports -1 for an undecodable image; that case is turned into
            // null so the method returns early.
            rawSize = (boundsOptions.outWidth != -1 && boundsOptions.outHeight != -1) ? Pair.create(boundsOptions.outWidth, boundsOptions.outHeight) : null;
        } else {
            rawSize = null;
        }
        if (rawSize == null) return null;
        int rawWidth = rawSize.first;
        int rawHeight = rawSize.second;

        int maxWidth = compressOptions.width;
        int maxHeight = compressOptions.height;
        //屏幕宽度、高度
        Pair<Integer, Integer> screenSize = CompressKit.getDeviceScreenSizeInPixels();
        int screenWidth = screenSize.first;
        int screenHeight = screenSize.second;
        // Limits count only when both sides are positive; one positive side alone is ignored both
        // for sizing and for cropping.
        final boolean hasSizeLimit = maxWidth > 0 && maxHeight > 0;

        Bitmap bitmap;

        final int MAX_SIDE_SIZE = 1280 ;
        if (enableLargeImage) {
            //如果屏幕宽高小于 MAX_SIDE_SIZE
            if (screenHeight < MAX_SIDE_SIZE && screenWidth < MAX_SIDE_SIZE) {

                // On a small screen with no limits, the screen height becomes the target side. For
                // example, a 720x1184 screen gives 1184, while any screen with a side of 1280 or
                // more takes the next branch.
                int targetSideSize = hasSizeLimit ? (Math.min(MAX_SIDE_SIZE, Math.max(maxWidth, maxHeight))) : screenHeight;

                // Sampling depends only on the longer raw side, which the EXIF rotation applied in
                // decodeSampledBitmap does not change.
                int sampleRatio = calculateInSampleSize(rawWidth, rawHeight, targetSideSize);
                bitmap = decodeSampledBitmap(data, sampleRatio, compressOptions);
                bitmap = scaleToMaxSide(bitmap, targetSideSize, true);
            } else {

                //屏幕宽高不小于 MAX_SIDE_SIZE 时按 MAX_SIDE_SIZE 显示

                int targetSideSize = hasSizeLimit ? (Math.min(MAX_SIDE_SIZE, Math.max(maxWidth, maxHeight))) : MAX_SIDE_SIZE;
                int inSampleSize = calculateInSampleSize(rawWidth, rawHeight, targetSideSize);
                bitmap = decodeSampledBitmap(data, inSampleSize, compressOptions);
                bitmap = scaleToMaxSide(bitmap, targetSideSize, true);
            }
        } else {
            //不显示大图时按 MAX_SIDE_SIZE 显示
            int targetSideSize = hasSizeLimit ? (Math.min(MAX_SIDE_SIZE, Math.max(maxWidth, maxHeight))) : MAX_SIDE_SIZE;
            int inSampleSize = calculateInSampleSize(rawWidth, rawHeight, targetSideSize);
            bitmap = decodeSampledBitmap(data, inSampleSize, compressOptions);
            bitmap = scaleToMaxSide(bitmap, targetSideSize, true);
        }

        if (bitmap == null) return null;

        if (hasSizeLimit) {
            // The crop always takes the scaled bitmap even when it is smaller than the limits; it
            // relies on centerCropBitmap scaling it back up first.
            bitmap = centerCropBitmap(bitmap, maxWidth, maxHeight, true);
        }

        return bitmap;
    }

    /**
     * Returns the result of compress, or false when the file cannot be opened or compression
     * throws. An error while closing is only printed and leaves the result unchanged.
     */
    public static boolean saveBitmap(Bitmap mBitmap, String path, int quality, Bitmap.CompressFormat mCompressFormat) {
        boolean success = true;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            success = mBitmap.compress(mCompressFormat, quality, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Returns the largest power of two k such that the longer side is at least maxSideSize times
     * k. The decoded image therefore never drops below the target, and scaleToMaxSide does the
     * rest. Example: a side of 4000 with target 1280 passes 2560 but fails 5120, giving 2; a side
     * smaller than twice the target gives 1.
     */
    public static int calculateInSampleSize(int rawWidth, int rawHeight, int maxSideSize) {
        int inSampleSize = 1;
        int maxSide = Math.max(rawWidth, rawHeight);

        int index = 1;
        while (maxSide >= maxSideSize * (int) Math.pow(2, index)) {
            inSampleSize = (int) Math.pow(2, index);
            index++;
        }
        return inSampleSize;
    }

    /**
     * Scales the source so it covers the target on both sides, then cuts the centered targetWidth
     * x targetHeight region out of it.
     */
    public static Bitmap centerCropBitmap(Bitmap source, int targetWidth, int targetHeight, boolean recycle) {
        Bitmap result;
        Matrix matrix = null;
        float scaleX = (float) source.getWidth() / source.getHeight();
        float scaleY = (float) targetWidth / targetHeight;
        // A wider aspect than the target means the height is the side that must fit. For 1000x500
        // into 400x400, 2.0 > 1.0, so the scale is 400/500 = 0.8 and the result is 800x400.
        if (scaleX > scaleY) {
//            fillVertical
            float scale = targetHeight / (float) source.getHeight();
            // A scale between 0.9 and 1 skips resampling; the source is then at most about 11%
            // larger than needed, and the crop below trims the excess.
            if (scale < 0.9F || scale > 1F) {
                matrix = new Matrix();
                matrix.setScale(scale, scale);
            }
        } else {
//            fillHorizontal
            float scale = targetWidth / (float) source.getWidth();
            // Here the width must fit. A source 10% or more too large, or any source that is too
            // small, is rescaled; a small one is enlarged to cover the target.
            if (scale < 0.9F || scale > 1F) {
                matrix = new Matrix();
                matrix.setScale(scale, scale);
            }
        }
        if (matrix == null){
            result = source;
        }else {
            result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        // The source is released only when a scaled copy replaced it and the caller allowed
        // recycling.
        if (recycle && result != source) {
            source.recycle();
        }
        // Half of each excess becomes the crop offset. For the 800x400 example that is 400 / 2 =
        // 200 on x and 0 on y.
        int width = Math.max(0, result.getWidth() - targetWidth);
        int height = Math.max(0, result.getHeight() - targetHeight);

        Bitmap bitmap = Bitmap.createBitmap(result, width / 2, height / 2, targetWidth, targetHeight);
        // createBitmap can hand back its input when the region covers all of it, hence the
        // identity check. A scaled intermediate is always released, but the caller's own source is
        // released only when recycle is true.
        if (bitmap != result && (recycle || result != source)) {
            result.recycle();
        }
        return bitmap;
    }

    /**
     * Shows a non-cancelable, indeterminate dialog before returning it, so the caller must dismiss
     * it. The window size is applied after show, when the window exists.
     */
    public static ProgressDialog createLoadingDialog(Context mContext) {
        ProgressDialog mDialog = new ProgressDialog(mContext);
        mDialog.setMessage("加载中...");
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //修改高度
        lp.height = dpToPx(mContext, 100);
        //修改宽度
        lp.width = dpToPx(mContext, 250);
        //居中显示
        window.setGravity(Gravity.CENTER);
        // The layout parameters object is the window's own, so passing it back here makes the new
        // height and width take effect.
        mDialog.onWindowAttributesChanged(lp);
        return mDialog;
    }

    public static int dpToPx(Context mContext, float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 1.75 is 17.5 + 0.5, which gives 18.
        return (int) (dp * scale + 0.5f);
    }

    public static void logDebug(String message) {
        // Logs at error level under the tag "tiny", and only while the Tiny debug flag is
        // set.
        if (Tiny.getInstance().isDebug) {
            Log.e("tiny", message);
        }
    }

    /**
     * 获取boolean值从缓存
     */
    public static boolean getBoolean(Context mContext, String key) {
        // An absent key reads as false.
        if (preferences == null)
            preferences = mContext.getSharedPreferences("LuckBoxSetting", mContext.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    public static String getPathFromUri(Uri mInputUri) {
        String path = null;
        // Content URIs resolve through the DATA column of the first row (null with no row or no
        // such column), and file URIs use their path. Any other scheme, or a null uri, gives null.
        if (isContentUri(mInputUri)) {
            Cursor cursor = Tiny.getInstance().getApplication().getContentResolver().query(mInputUri,
                    null, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (cursor.moveToFirst() && columnIndex != -1) path = cursor.getString(columnIndex);
                cursor.close();
            }
        } else if (isFileUri(mInputUri)) {
            path = mInputUri.getPath();
        } else {
            path = null;
        }
        return path;
    }

    public static String getUriScheme(Uri uri) {
        // Null-safe, so isContentUri, isFileUri and isHttpUrl all return false for a null uri.
        return uri == null ? null : uri.getScheme();
    }

    /**
     * 获取String值从缓存
     */
    public static String getString(Context mContext, String key) {
        if (preferences == null)
            preferences = mContext.getSharedPreferences("LuckBoxSetting", mContext.MODE_PRIVATE);
        // An absent key reads as an empty string, never null.
        return preferences.getString(key, "");
    }

    /**
     * Reads the whole raw resource into memory only to find its EXIF orientation, and rotates the
     * given bitmap if one is present. Any failure leaves the bitmap unrotated rather than
     * throwing.
     */
    public static Bitmap applyRawResourceRotation(Bitmap bitmap, int resId){
        Resources resources = Tiny.getInstance().getApplication().getResources();
        InputStream is =null;
        try {
            TypedValue value = new TypedValue();
            is = resources.openRawResource(resId, value);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int i;
            while ((i = is.read(buf)) !=-1){
                os.write(buf,0, i);
            }
            os.close();
            // toByteArray is taken twice, once for the check and once for the angle, so the
            // resource bytes are copied twice.
            if (ExifUtils.hasExifOrientation(os.toByteArray())){
                bitmap = rotateBitmap(bitmap, ExifUtils.getExifOrientation(os.toByteArray()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (is!= null){
                try {
                    is.close();
                }catch (IOException e){
                    //ignore
                }
            }
        }
        return bitmap;
    }

    /**
     * Before Android M, permissions are granted at install time, so this returns true without
     * checking; the null-context check runs only on M and later. Every permission must be granted
     * for a true result.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull @Size(min = 1) String... perms) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");

            return true;
        }
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isContentUri(Uri uri) {
        return "content".equals(getUriScheme(uri));
    }

    public static boolean isFileUri(Uri uri) {
        return "file".equals(getUriScheme(uri));
    }

    public static boolean isLoggedIn(){
        // Reads the "isLogin" flag through the shared settings, so a user never marked as logged
        // in counts as logged out.
        return ImageUtils.getBoolean(MyApplication.context, "isLogin");
    }

    /*判断手机号码是否正确*/
    public static boolean isPhoneNumber(String phone) {
        // The length check runs first, so only 11-character strings reach the pattern: a
        // three-digit carrier prefix from the listed families followed by eight digits.
        if (phone == null) {
            return false;
        }else if(phone.length() != 11){
            return false;
        }else {
            Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$");
            Matcher matcher = pattern.matcher(phone);
            return matcher.matches();
        }
    }

    public static boolean isHttpUrl(Uri uri) {
        String scheme = getUriScheme(uri);
        // Compares case-sensitively, so only the lowercase schemes http and https match.
        return "https".equals(scheme) || "http".equals(scheme);
    }

    /**
     * Shrinks only; a bitmap whose longer side already fits is returned as it is. Example:
     * 2000x1000 with sideLen 800 scales by 0.4 to 800x400, and the original is recycled when
     * recycle is true.
     */
    public static Bitmap scaleToMaxSide(Bitmap bitmap, int sideLen, boolean recycle) {
        if (bitmap == null)
            return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        if (max > sideLen) {
            Matrix matrix = new Matrix();
            float scale = (float) sideLen / max;
            matrix.postScale(scale, scale);
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            if (recycle) {
                bitmap.recycle();
            }
            bitmap = result;
        }
        return bitmap;
    }


    /*
     * 申请权限结果返回处理
     * */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        // Make a collection of granted and denied permissions from the request.
        ArrayList<String> granted = new ArrayList<>();
        // grantResults is read at the same index as permissions, so it must be at least as long.
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }

        // Iterate through all receivers
        for (Object object : receivers) {
            // Report granted permissions, if any.
            if (!granted.isEmpty()) {
                // Each receiver that implements the callbacks interface is told about the granted
                // list and the denied list separately. Other receivers are skipped here but may
                // still get annotated methods invoked below.
                if (object instanceof EasyPermissions.PermissionCallbacks) {
                    ((EasyPermissions.PermissionCallbacks) object).onPermissionsGranted(requestCode, granted);
                }
            }

            // Report denied permissions, if any.
            if (!denied.isEmpty()) {
                if (object instanceof EasyPermissions.PermissionCallbacks) {
                    ((EasyPermissions.PermissionCallbacks) object).onPermissionsDenied(requestCode, denied);
                }
            }

            // If 100% successful, call annotated methods
            if (!granted.isEmpty() && denied.isEmpty()) {
                // The annotated-method search runs only when every permission in the request was
                // granted.
                Class clazz = object.getClass();

                boolean isViews = false;
                // Handle android-annotations
                if (object.getClass().getSimpleName().endsWith("_")) {
                    try {
                        Class hasViewsClazz = Class.forName("org.androidannotations.api.view.HasViews");
                        isViews = hasViewsClazz.isInstance(object);
                    } catch (final ClassNotFoundException e) {
                        //Ignore since AA was not found
                    }
                }

                if (isViews) {
                    clazz = clazz.getSuperclass();
                }

                // Walks up the class chain, so annotated methods declared in superclasses run too.
                // Any method whose annotation value equals the request code is invoked, and more
                // than one can run.
                while (clazz != null) {
                    for (Method method : clazz.getDeclaredMethods()) {
                        AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                        if (ann != null) {
                            // Check for annotation parameter
                            if (ann.value() == requestCode) {

                                // Method must be void so that we can invoke it
                                if (method.getParameterTypes().length > 0) {
                                    // An annotated method with parameters is a hard error and
                                    // stops the dispatch with an unchecked exception. Exceptions
                                    // from the invoked method itself are only logged.
                                    throw new RuntimeException(
                                            new StringBuilder("Cannot execute method ").append(method.getName()).append(
                                                    " because it is non-void method and/or has input parameters.").toString());
                                }

                                try {
                                    // Method is void, so invoke it
                                    if (!method.isAccessible()) {
                                        // Made accessible so that private annotated methods can be
                                        // invoked.
                                        method.setAccessible(true);
                                    }
                                    method.invoke(object);
                                } catch (IllegalAccessException e) {
                                    Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e);
                                } catch (InvocationTargetException e) {
                                    Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e);
                                }

                            }
                        }
                    }

                    clazz = clazz.getSuperclass();
                }
            }
        }
    }

    /**
     * Nothing happens without a callback; otherwise the result is posted to the main thread, not
     * delivered inline.
     */
    public static <T> void deliverResultOnMainThread(T result, CallbackDispatcher<T> callback) {
        if (callback == null) return;
        // The handler is created the first time, and again if it is found bound to a looper other
        // than the main one.
        if (handler == null || handler.getLooper().getThread() != Looper.getMainLooper().getThread()){
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new DeliverResultRunnable(callback,result));
    }

    public static void requestPermissions(@NonNull Activity host, @NonNull String rationale,
                                          int requestCode, @NonNull @Size(min = 1) String... perms) {

        PermissionHelper helper = PermissionHelper.newInstance(host);
        String mRationalPositiveButton = helper.getContext().getString(android.R.string.ok);
        String mRationalNegativeButton = helper.getContext().getString(android.R.string.cancel);

        // The rationale button labels are the platform's own OK and Cancel strings.
        if (!hasPermissions(helper.getContext(), perms.clone())) {
            String[] requestPerms = perms.clone();
            // Check whether a rationale should be shown
            boolean shouldShowRationale = false;
            for (String perm : requestPerms) {
                // One permission that warrants a rationale is enough to show the rationale dialog
                // for the whole set; -1 leaves the dialog theme at its default.
                shouldShowRationale = shouldShowRationale || helper.shouldShowRequestPermissionRationale(perm);
            }

            if (shouldShowRationale) {
                helper.showRequestPermissionRationale(rationale, mRationalPositiveButton, mRationalNegativeButton, -1, requestCode, requestPerms);
            } else {
                helper.directRequestPermissions(requestCode, requestPerms);
            }

        } else {
            // Already have permission, trigger result
            onRequestPermissionsResult(requestCode, perms.clone(),
                    new int[perms.length],
                    // Create array of PERMISSION_GRANTED results
                    new Object[]{helper.mHost});
        }
    }

    /**
     * Only 90, 180 and 270 degrees are applied, and any other value returns the input untouched.
     * When it rotates, the input is always recycled, and for 90 or 270 the returned bitmap has its
     * width and height swapped.
     */
    public static Bitmap rotateBitmap(Bitmap mBitmap, int mOrientation) {
        if (mBitmap == null || mBitmap.isRecycled()) return mBitmap;
        if (mOrientation != 90 && mOrientation != 180 && mOrientation != 270) return mBitmap;
        int centerX = mBitmap.getWidth() / 2;
        int centerY = mBitmap.getHeight() / 2;
        Matrix m = new Matrix();
        m.setRotate(mOrientation, centerX, centerY);
        Bitmap rotated;
        rotated = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        mBitmap.recycle();
        return rotated;
    }

    /**
     * The resource is opened twice: once here to decode pixels, and again inside
     * applyRawResourceRotation to read its EXIF orientation. Any exception yields null. compressOptions
     * must not be null.
     */
    public static Bitmap decodeResource(int resId, int inSampleSize, Tiny.BitmapCompressOptions compressOptions) {
        Resources resources = Tiny.getInstance().getApplication().getResources();
        InputStream is = null;
        Bitmap bitmap =null;
        try {
            TypedValue value = new TypedValue();
            is = resources.openRawResource(resId, value);
            BitmapFactory.Options options = CompressKit.getDefaultDecodeOptions();
            options.inPreferredConfig = compressOptions.config;
            options.inSampleSize = inSampleSize;
            // A failed decode leaves null, which passes through the rotation step unchanged, so
            // the method returns null.
            bitmap  = BitmapFactory.decodeStream(is, null, options);
            bitmap = applyRawResourceRotation(bitmap,resId);
            return bitmap;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }finally {
            if (is!= null){
                try {
                    is.close();
                }catch (IOException e){
                    //ignore
                }
            }
        }
    }
}
