// Stand-in for EasyPermissions' PermissionHelper (activity host) under its obfuscated name: asks for
// permissions and shows the rationale dialog. a = host / directRequestPermissions, b = getContext,
// c = newInstance, d = shouldShowRequestPermissionRationale, e = showRequestPermissionRationale.
package i.a.a.h;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import i.a.a.b_2;

public class e_2<T extends Activity> {
    public final T a;

    private e_2(T host) {
        a = host;
    }

    public static e_2<? extends Activity> c(Activity host) {
        return new e_2<>(host);
    }

    public Context b() {
        return a;
    }

    public void a(int requestCode, String... perms) {
        ActivityCompat.requestPermissions(a, perms, requestCode);
    }

    public boolean d(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(a, perm);
    }

    /** Positive asks again; negative reports the permissions denied to a PermissionCallbacks host. */
    public void e(String rationale, String positive, String negative, int theme, final int requestCode, final String... perms) {
        new AlertDialog.Builder(a, theme == -1 ? 0 : theme).setCancelable(false).setMessage(rationale)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        a(requestCode, perms);
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (a instanceof b_2) ((b_2) a).a(requestCode, Arrays.asList(perms));
                    }
                }).show();
    }
}
