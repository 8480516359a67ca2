package app.launch;

import com.lorrinor.secretbox.MainActivity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MainActivityCallback extends StringCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * onSuccess is overridden with an empty body, so every response passed here is dropped.
     */
    @Override
    public void onSuccess(Response<String> response) {
    }
}
