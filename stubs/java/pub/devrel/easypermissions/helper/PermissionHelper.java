// Stand-in for EasyPermissions' PermissionHelper (activity host): asks for permissions and shows the rationale
// dialog. The code reads the host field mHost directly.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper<T extends Activity> {
    public final T mHost;

    private PermissionHelper(T host) {
        mHost = host;
    }

    public static PermissionHelper<? extends Activity> newInstance(Activity host) {
        return new PermissionHelper<>(host);
    }

    public Context getContext() {
        return mHost;
    }

    public void directRequestPermissions(int requestCode, String... perms) {
        ActivityCompat.requestPermissions(mHost, perms, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(mHost, perm);
    }

    /** Positive asks again; negative reports the permissions denied to a PermissionCallbacks host. */
    public void showRequestPermissionRationale(String rationale, String positiveButton, String negativeButton, int theme,
                                               final int requestCode, final String... perms) {
        // This is a plain AlertDialog rather than the library's rationale dialog fragment, so it
        // is lost if the activity is recreated, as on rotation. No RationaleCallbacks are told of
        // either button.
        new AlertDialog.Builder(mHost, theme == -1 ? 0 : theme).setCancelable(false).setMessage(rationale)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        directRequestPermissions(requestCode, perms);
                    }
                })
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mHost instanceof EasyPermissions.PermissionCallbacks) {
                            ((EasyPermissions.PermissionCallbacks) mHost).onPermissionsDenied(requestCode, Arrays.asList(perms));
                        }
                    }
                }).show();
    }
}
