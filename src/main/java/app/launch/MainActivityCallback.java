package app.launch;

import com.lorrinor.secretbox.MainActivity;

import e.l.a.c.b_2;
import e.l.a.i.d_2;

public class MainActivityCallback extends b_2 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * c is overridden with an empty body, so every response passed here is dropped.
     */
    @Override
    public void c(d_2<String> response) {
    }
}
