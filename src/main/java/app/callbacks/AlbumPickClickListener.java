/*
 * Click handler for the album choice in the photo popup. It opens the gallery when storage
 * permissions are already held, otherwise it asks for them, and it closes the popup in both cases.
 */
package app.callbacks;

import android.view.View;

import app.shopping.util.ImageUtils;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.MyApplication;

public class AlbumPickClickListener implements View.OnClickListener {
    //上下文
    public final SettingUserInfoActivity activity;

    public AlbumPickClickListener(SettingUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("进入相册选择");
        if (ImageUtils.hasPermissions(MyApplication.context, activity.storagePermissions)) {
            activity.pickFromGallery();
        } else {
            // Request code 7 keeps this result apart from the camera permission request, which
            // uses 6.
            ImageUtils.requestPermissions(activity, "亲爱的用户,禁用权限可能会导致功能无法正常使用", 7, activity.storagePermissions);
        }
        activity.photoPopup.dismiss();
    }//相册选择事件处理

}
