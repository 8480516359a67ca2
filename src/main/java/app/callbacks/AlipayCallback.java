/*
 * Treats the whole response body as the Alipay order string and stores it on the activity as
 * defaultText. PayTask.payV2 is then run on a new thread, and its result map goes back through the
 * activity's payHandler, tagged with payMessageCode as the message's what.
 */
package app.callbacks;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

public class AlipayCallback extends StringCallback {
    public final AddressSelectActivity activity;

    public AlipayCallback(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        Log.d(MyApplication.TAG+"支付宝",response.body());
        activity.defaultText = response.body();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipays = new PayTask(activity);
                // defaultText is read when the thread runs, not when the response arrives. A later
                // response that overwrites it first changes the order string used here.
                Map<String, String> result = alipays.payV2(activity.defaultText, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = activity.payMessageCode;
                msg.obj = result;
                // The handler tells this payment result apart from other messages by the what
                // value.
                activity.payHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }
}
