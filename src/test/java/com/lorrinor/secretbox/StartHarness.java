/*
 * Helpers that build MainActivity through Robolectric, find the fragment a bottom tab shows, and
 * take the most recent started intent for the tests that extend this harness.
 */
package com.lorrinor.secretbox;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.shopping.util.ImageUtils;

/** AppHarness plus what the start, home-tab and widget tests share. */
public abstract class StartHarness extends AppHarness {

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned controller's
     * activity is already resumed; the explicit intent names MainActivity the way a launch would.
     */
    protected static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** The fragment a BottomBar tab shows (tagged with its class name), or null before it is shown. */
    protected static Fragment tab(MainActivity main, Class<?> type) {
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** The last activity started since the previous look (earlier ones are skipped). */
    protected static Intent lastStarted() {
        Intent last = null;
        // The loop ends at the first null from nextStarted(), so every queued start is consumed,
        // only the newest is kept, and null comes back when none was queued.
        for (Intent next; (next = nextStarted()) != null; ) {
            last = next;
        }
        return last;
    }
}
