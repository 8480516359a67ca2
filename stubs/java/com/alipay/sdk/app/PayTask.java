// Stand-in for the Alipay SDK's PayTask: no Alipay here, so payV2 answers unpaid ("6001") unless a test
// called setPaying(true); then, as Alipay's server does, it posts out_trade_no to the order's notify_url
// and answers "9000" with the order's out_trade_no and total_amount in `result`.
package com.alipay.sdk.app;

import android.app.Activity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paying;

    /**
     * The activity is ignored here, unlike the Alipay SDK, which uses it to open its payment
     * screen.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether payV2 pays. */
    public static void setPaying(boolean pay) {
        paying = pay;
    }

    /** orderInfo is "out_trade_no=..&total_amount=..&subject=.." with URL-encoded values. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paying) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        try {
            JSONObject order = new JSONObject();
            String notifyUrl = null;
            for (String pair : orderInfo.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && (kv[0].equals("out_trade_no") || kv[0].equals("total_amount")))
                    order.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
                if (kv.length == 2 && kv[0].equals("notify_url"))
                    notifyUrl = URLDecoder.decode(kv[1], "UTF-8");
            }
            if (notifyUrl != null) {
                RequestBody body = new FormBody.Builder().add("out_trade_no", order.getString("out_trade_no")).build();
                new OkHttpClient().newCall(new Request.Builder().url(notifyUrl).post(body).build()).execute().close();
            }
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", order).toString());
        } catch (JSONException | IOException e) {
            throw new IllegalStateException(e);
        }
        result.put("resultStatus", "9000");
        result.put("memo", "");
        return result;
    }
}
