// Stand-in for EasyPermissions' AppSettingsDialog: the positive button opens this app's settings screen.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

public class AppSettingsDialog {
    private final Activity host;
    private final int theme, requestCode, intentFlags;
    private final String rationale, title, positive, negative;

    /** The library's private constructor, which the code calls directly; the last argument is unused. */
    public AppSettingsDialog(Object host, int theme, String rationale, String title, String positive,
                             String negative, int requestCode, int intentFlags, Object unused) {
        this.host = (Activity) host;
        this.theme = theme;
        this.rationale = rationale;
        this.title = title;
        this.positive = positive;
        this.negative = negative;
        this.requestCode = requestCode;
        this.intentFlags = intentFlags;
    }

    public void show() {
        // The dialog is shown straight on the host, with no holder activity in between. Its
        // negative button only dismisses it, so a cancel never reaches the host's
        // onActivityResult. In the library, declining still returns requestCode to the host.
        new AlertDialog.Builder(host, theme == -1 ? 0 : theme).setCancelable(false).setTitle(title).setMessage(rationale)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null));
                        host.startActivityForResult(intent.addFlags(intentFlags), requestCode);
                    }
                })
                .setNegativeButton(negative, null).show();
    }

    public static class Builder {
        private final Activity host;
        private int theme = -1, requestCode = 16061;
        private String rationale, title, positive, negative;

        public Builder(Activity host) {
            this.host = host;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positive = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negative = text;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setThemeResId(int theme) {
            this.theme = theme;
            return this;
        }

        /** Empty texts get the library's defaults. */
        public AppSettingsDialog build() {
            return new AppSettingsDialog(host, theme,
                    TextUtils.isEmpty(rationale) ? host.getString(R.string.rationale_ask_again) : rationale,
                    TextUtils.isEmpty(title) ? host.getString(R.string.title_settings_dialog) : title,
                    TextUtils.isEmpty(positive) ? host.getString(android.R.string.ok) : positive,
                    TextUtils.isEmpty(negative) ? host.getString(android.R.string.cancel) : negative,
                    requestCode, 0, null);
        }
    }
}
