/*
 * Starts an Alipay payment for received goods once the server returns an order string. When
 * "errcode" is "200", the "data" string is passed to PayTask.payV2 on a new thread. The result map
 * is then delivered to the activity's payHandler in a Message whose what is activity.payFlag.
 */
package app.callbacks;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorrinor.secretbox.Activity.ReceiveGoodsActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.shopping.util.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveGoodsPayCallback extends StringCallback {
    public final ReceiveGoodsActivity activity;

    public ReceiveGoodsPayCallback(ReceiveGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                final String data = jsonObject.getString("data");

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the payment flow ends, which is why it runs on its
                        // own thread rather than on the thread running this callback.
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(data, true);

                        // The result goes through payHandler because it is produced on the worker
                        // thread, and msg.what carries payFlag so the handler can identify this
                        // message.
                        Message msg = new Message();
                        msg.what = activity.payFlag;
                        msg.obj = result;
                        activity.payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            } else {
                ToastHelper.showShortToast(MyApplication.context, "数据提交失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
