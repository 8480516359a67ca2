// Stand-in for the update-download library's setup (f(application), called by the screens that check for
// updates); the download stand-in (download.DownloadParams) needs no more than the application context kept here.
package e.k.a;

import android.app.Application;
import android.content.Context;

public class p {
    static Context context;

    public static void f(Application application) {
        context = application.getApplicationContext();
    }
}
