package app.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.MyApplication;

import java.util.Map;

import e.l.a.c.b_2;
import e.l.a.i.d_2;

public class AlipayCallback extends b_2 {

    public final UserFragmentActivity activity;

    public AlipayCallback (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void c (d_2<String> response) {
        Log.d(MyApplication.tag + "支付宝", response.a);
        // The raw response body is stored and read back on the worker thread as the order string
        // for payV2.
        activity.pendingTitle = response.a;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity.getActivity());
                Map<String, String> result = alipay.payV2(activity.pendingTitle, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = activity.payMessageWhat;
                msg.obj = result;
                activity.payHandler.sendMessage(msg);
            }
        };
        // PayTask.payV2 blocks, so it runs off the main thread. Its result map returns through
        // payHandler, tagged with payMessageWhat.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
