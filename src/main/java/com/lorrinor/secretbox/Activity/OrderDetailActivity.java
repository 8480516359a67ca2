/*
 * Shows one order's details by posting its id to the order detail endpoint and passing the reply
 * to OrderDetailCallback together with this activity. onCreate binds the views and calls
 * loadOrderDetail. That method reads the "orderIDs" extra and either shows a loading panel and
 * sends the request, or shows only the error text when the id is missing or empty. The logistics
 * button opens LogisticsDetailActivity with the three express fields, or shows a toast when any of
 * them is an empty string.
 */
package com.lorrinor.secretbox.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.OrderDetailCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import org.json.JSONException;

public class OrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.order_detail_back)
    public ImageView orderDetailBack;
    @BindView(R.id.order_detail_lv)
    public ListView orderDetailLv;
    @BindView(R.id.order_detail_pro)
    public LinearLayout orderDetailPro;
    @BindView(R.id.order_error)
    public TextView orderError;
    @BindView(R.id.order_detail_logisticsBtn)
    public Button orderDetailLogisticsBtn;
    @BindView(R.id.order_detail_number)
    public TextView orderDetailNumber;
    @BindView(R.id.order_detail_bytime)
    public TextView orderDetailBytime;
    @BindView(R.id.order_detail_state)
    public TextView orderDetailState;
    @BindView(R.id.order_detail_createdAt)
    public TextView orderDetailCreatedAt;
    @BindView(R.id.order_detail_data)
    public LinearLayout orderDetailData;

    /**
     * Read from the "isFlag" extra in loadOrderDetail, and 0 when that extra is absent.
     */
    public int isFlag;
    public String expressNo;//物流编号
    public String expressCompany;//公司名称
    public String expressKey;//key
    /**
     * Both branches hide the list, the logistics button and the data panel, and they differ only
     * in showing the loading panel or the error text.
     */
    public final void loadOrderDetail() throws JSONException {

        isFlag = getIntent().getIntExtra("isFlag", 0);
        String orderIDs = getIntent().getStringExtra("orderIDs");

        // The empty check comes first, but "".equals(null) is false, so a null id still reaches
        // the null test and falls into the error branch.
        if(!"".equals(orderIDs) && orderIDs != null){

            orderDetailLv.setVisibility(View.GONE);
            orderDetailPro.setVisibility(View.VISIBLE);
            orderError.setVisibility(View.GONE);
            orderDetailLogisticsBtn.setVisibility(View.GONE);
            orderDetailData.setVisibility(View.GONE);

            // The request carries the stored token and user id along with the order id string
            // exactly as it was received.
            Request orderDetailRequest = new PostRequest<>(MyApplication.orderDetailUrl);
            orderDetailRequest.params("_token",ImageUtils.getString(MyApplication.context,"token"));
            orderDetailRequest.params("user_id",ImageUtils.getString(MyApplication.context,"userID"));
            orderDetailRequest.params("order_id",orderIDs);
            orderDetailRequest.execute(new OrderDetailCallback(OrderDetailActivity.this));

        }else {
            orderDetailLv.setVisibility(View.GONE);
            orderDetailPro.setVisibility(View.GONE);
            orderError.setVisibility(View.VISIBLE);
            orderDetailLogisticsBtn.setVisibility(View.GONE);
            orderDetailData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // A JSONException from loadOrderDetail is only logged, and the screen keeps whatever
        // visibility the method had already set.
        try {
            loadOrderDetail();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both clickable views reach this method through the listeners installed by the binding class.
     */
    @OnClick({R.id.order_detail_back, R.id.order_detail_logisticsBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_detail_back:
                finish();
                break;
            case R.id.order_detail_logisticsBtn:
                // Each express field is compared with the empty string, so the toast appears as
                // soon as any one of them is empty.
                if(!"".equals(expressCompany) && !"".equals(expressNo) && !"".equals(expressKey)){
                    Intent intent = new Intent(OrderDetailActivity.this,LogisticsDetailActivity.class);
                    intent.putExtra("express_company",expressCompany);
                    intent.putExtra("express_no",expressNo);
                    intent.putExtra("key",expressKey);
                    startActivity(intent);
                }else {
                    ToastHelper.showShortToast(MyApplication.context,"当前订单未发货");
                }
                break;
        }
    }
}
