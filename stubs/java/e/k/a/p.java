// Stand-in for the update-download library's setup (f(application), called by the screens that check for
// updates); the download stand-in (download.DownloadParams) needs nothing set up, so f has nothing to keep.
package e.k.a;

import android.app.Application;

public class p {
    public static void f(Application application) {
    }
}
