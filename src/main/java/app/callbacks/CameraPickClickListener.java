/*
 * Click handler for the camera choice in the photo popup. With camera permissions held it calls
 * takePhoto, otherwise it requests them with request code 6, and the popup is dismissed either
 * way.
 */
package app.callbacks;

import android.view.View;

import app.shopping.util.ImageUtils;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.MyApplication;

import java.io.IOException;

public class CameraPickClickListener implements View.OnClickListener {
    //上下文
    public final SettingUserInfoActivity activity;

    public CameraPickClickListener(SettingUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ImageUtils.hasPermissions(MyApplication.context, activity.cameraPermissions)) {
            try {
                activity.takePhoto();
            } catch (IOException e) {
                // An IOException from takePhoto is only printed: the popup still closes and the
                // user sees no message.
                e.printStackTrace();
            }
        } else {
            ImageUtils.requestPermissions(activity, "亲爱的用户,禁用权限可能会导致您的某些功能无法正常使用", 6, activity.cameraPermissions);
        }
        activity.photoPopup.dismiss();
    }
}
