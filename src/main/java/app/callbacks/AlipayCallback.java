package app.callbacks;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;

import e.l.a.c.b_2;
import e.l.a.i.d_2;

import java.util.Map;

public class AlipayCallback extends b_2 {
    public final AddressSelectActivity activity;

    public AlipayCallback(AddressSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The response body is stored on the activity and passed unchanged as the order string to
     * payV2.
     */
    @Override
    public void c(d_2<String> response) {
        Log.d(MyApplication.TAG+"支付宝",response.a);
        activity.defaultText = response.a;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
        // returns through payHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipays = new PayTask(activity);
                Map<String, String> result = alipays.payV2(activity.defaultText, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = activity.payMessageCode;
                msg.obj = result;
                activity.payHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }
}
