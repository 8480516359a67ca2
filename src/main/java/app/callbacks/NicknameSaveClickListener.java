/*
 * Save button handler for the nickname popup. It trims the text in the static
 * NameEditPopup.nameInput and calls SettingUserInfoActivity.updateNickname only when the name is 1
 * to 8 characters long and differs from the stored "nickName".
 */
package app.callbacks;

import android.view.View;

import app.popup.NameEditPopup;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.MyApplication;

public class NicknameSaveClickListener implements View.OnClickListener {
    //上下文
    public final SettingUserInfoActivity activity;

    public NicknameSaveClickListener(SettingUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nameInput = NameEditPopup.nameInput.getText().toString().trim();
        // The length is counted after trim, so empty or all-space input also falls to the length
        // toast.
        if (nameInput.length() > 0 && nameInput.length() <= 8) {
            // If nothing has been stored under "nickName" yet, the comparison fails and the update
            // goes ahead.
            if (!nameInput.equals(ImageUtils.getString(MyApplication.context, "nickName"))) {
                SettingUserInfoActivity.updateNickname(activity, nameInput);
            } else {
                ToastHelper.showShortToast(MyApplication.context, "已在使用该昵称！");
            }
        } else {
            ToastHelper.showShortToast(MyApplication.context, "昵称长度不可超过8个字符");
        }
    }
}
