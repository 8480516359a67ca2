/*
 * Treats the response body as the Alipay order string for the secret box screen and stores it on
 * the activity as defaultText. It runs PayTask.payV2 on a new thread, then sends the result map to
 * activity.handler, tagged with payMessageWhat as the message's what.
 */
package app.callbacks;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

public class SecretBoxAlipayCallback extends StringCallback {

    public final SecretBoxActivity activity;

    public SecretBoxAlipayCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        Log.d(MyApplication.TAG + "支付宝", response.body());
        activity.defaultText = response.body();
        //  将生成的字符串交给支付宝支付方法 返回为reslut
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipays = new PayTask(activity);
                // defaultText is read when the thread runs, so a later response that overwrites it
                // first changes which order is paid.
                Map<String, String> result = alipays.payV2(activity.defaultText, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                // The handler tells this payment result apart from its other messages by the what
                // value.
                msg.what = activity.payMessageWhat;
                msg.obj = result;
                activity.handler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }
}
