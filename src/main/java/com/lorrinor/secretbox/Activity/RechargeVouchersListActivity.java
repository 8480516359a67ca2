/*
 * Lists the vouchers usable for a recharge amount. onCreate reads the amount from the "money"
 * intent extra. When the amount is present, it shows the progress panel and posts the amount, with
 * the stored token and user id, to the voucher list URL, passing the reply to CouponListCallback
 * along with this activity. Without an amount it shows the error panel and sends nothing.
 * VoucherItem is a per-voucher holder that also carries a reference to this activity.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.adapter.RechargeVoucherAdapter;
import app.callbacks.CouponListCallback;
import app.shopping.util.ImageUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeVouchersListActivity extends AppCompatActivity {

    public HashMap<String,String> params = new HashMap<>();
    public String money;
    public JSONArray vouchers;

    @BindView(R.id.recharg_activity_select_back)
    public ImageView rechargActivitySelectBack;
    @BindView(R.id.recharg_activity_select_lv)
    public ListView rechargActivitySelectLv;
    @BindView(R.id.recharg_activity_select_error)
    public LinearLayout rechargActivitySelectError;
    @BindView(R.id.recharg_activity_select_pro)
    public LinearLayout rechargActivitySelectPro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_vouchers_list);
        ImmersionBar.with(this).init();
        ButterKnife.bind(this);

        money = getIntent().getStringExtra("money");

        // Both a null and an empty extra count as no amount.
        if (money!=null && !money.isEmpty()){
            //显示加载动画
            rechargActivitySelectPro.setVisibility(View.VISIBLE);
            rechargActivitySelectLv.setVisibility(View.GONE);
            rechargActivitySelectError.setVisibility(View.GONE);

            PostRequest request = new PostRequest<String>(MyApplication.voucherListUrl);
            request.params("_token", ImageUtils.getString(MyApplication.context,"token"));
            // This endpoint takes the user id under the key userid.
            request.params("userid", ImageUtils.getString(MyApplication.context,"userID"));
            request.params("amount", money);
            // The callback receives the activity itself, so it can reach vouchers and the three
            // panels through their public fields.
            request.execute(new CouponListCallback(this));
        } else {
            rechargActivitySelectPro.setVisibility(View.GONE);
            rechargActivitySelectLv.setVisibility(View.GONE);
            rechargActivitySelectError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-static inner class, so each instance is tied to the activity that created it.
     */
    public class VoucherItem implements RechargeVoucherAdapter.Callback{
        public String title;
        public String amount;
        public String voucherId;
        public String validity;
        public JSONObject voucherJson;
        // the fields RechargeVoucherAdapter writes per row, and the screen CouponClickListener closes
        public String value, show, name, time;
        public JSONObject current;
        /**
         * The enclosing instance is exposed as a named field, so code holding a VoucherItem can
         * reach the screen.
         */
        public final RechargeVouchersListActivity activity = RechargeVouchersListActivity.this;
    }
}
