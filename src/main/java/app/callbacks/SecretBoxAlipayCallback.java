package app.callbacks;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;

import e.l.a.c.b_2;
import e.l.a.i.d_2;

import java.util.Map;

public class SecretBoxAlipayCallback extends b_2 {

    public final SecretBoxActivity activity;

    public SecretBoxAlipayCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the same flow as AlipayCallback, but the result goes to SecretBoxActivity.handler
     * with what set to payMessageWhat.
     */
    @Override
    public void c(d_2<String> response) {
        Log.d(MyApplication.TAG + "支付宝", response.a);
        activity.defaultText = response.a;
        //  将生成的字符串交给支付宝支付方法 返回为reslut
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipays = new PayTask(activity);
                Map<String, String> result = alipays.payV2(activity.defaultText, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = activity.payMessageWhat;
                msg.obj = result;
                activity.handler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }
}
