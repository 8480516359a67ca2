/*
 * Stores the server's reply on the host as pendingTitle and passes it to the Alipay SDK's
 * PayTask.payV2 on a new thread, because that call blocks until the user finishes paying. The
 * result map is posted to the host's payHandler with what set to payMessageWhat, and that handler
 * receives the outcome.
 */
package app.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.MyApplication;

import java.util.Map;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AlipayCallback extends StringCallback {

    public final UserFragmentActivity activity;

    public AlipayCallback (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess (Response<String> response) {
        Log.d(MyApplication.tag + "支付宝", response.body());
        activity.pendingTitle = response.body();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity.getActivity());
                // The thread reads pendingTitle when it runs, not when it is created, so a later
                // reply written first would be paid instead.
                Map<String, String> result = alipay.payV2(activity.pendingTitle, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = activity.payMessageWhat;
                msg.obj = result;
                activity.payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
