/*
 * Receives payment results from the pay API instance, shows a long toast for success, cancellation
 * or failure, and then closes.
 */
package com.lorrinor.secretbox.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorrinor.secretbox.MyApplication;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.wxPayApi.handleIntent(getIntent(), this);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		setIntent(intent);
        MyApplication.wxPayApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WxData",resp.getType()+"");
		// Only payment responses are handled; any other response type leaves the activity open.
		if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
			// Any code other than 0 and -2 counts as a failure.
			if (resp.errCode == 0) {//回调返回成功

				Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
			} else if (resp.errCode == -2) {//支付返回取消支付

				Toast.makeText(WXPayEntryActivity.this, "取消支付", Toast.LENGTH_LONG).show();
			} else {//支付错误

				Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();

			}
			finish();
		}
	}
}
