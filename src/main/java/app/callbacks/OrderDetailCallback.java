/*
 * Fills the order-detail screen from a server reply and picks which of its views show. Header
 * texts come from the first element of the "data" array, and the delivery fields are copied into
 * the activity's expressCompany, expressNo and expressKey. The activity's isFlag chooses the
 * layout: 1 shows the product list without the logistics button, 2 shows it with the button and a
 * bottom margin, and any other value shows the error view. A non-200 status, an empty array or a
 * JSON error also falls to the error view.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.lorrinor.secretbox.Activity.OrderDetailActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.adapter.PurchaseAdapter;
import app.shopping.util.ImageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailCallback extends StringCallback {
    public final OrderDetailActivity activity;

    public OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // A JSONException from any missing key shows the error state. Texts already set before
            // the throw keep their new values.
            JSONObject jsonObject = new JSONObject(response.body());
            // status is read with getString, so a numeric 200 in the body also matches the string
            // comparison.
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only element 0 supplies the header texts and delivery fields, while the whole
                // array is handed to the list adapter below.
                if (jsonArray.length() > 0) {
                    JSONObject order = jsonArray.getJSONObject(0);
                    String buytime = order.getString("buy_time");
                    activity.orderDetailBytime.setText(buytime);
                    String order_id = order.getString("order_id");
                    activity.orderDetailNumber.setText(order_id);
                    String orderStatus = order.getString("status");
                    activity.orderDetailState.setText(orderStatus);
                    String created_at = order.getString("created_at");
                    activity.orderDetailCreatedAt.setText(created_at);

                    // "delivery" must be an object holding express_company, express_no and key. If
                    // it is absent, the header texts above are set and the error state shows.
                    JSONObject delivery = order.getJSONObject("delivery");
                    activity.expressCompany = delivery.getString("express_company");
                    activity.expressNo = delivery.getString("express_no");
                    activity.expressKey = delivery.getString("key");

                    // orderDetailPro is hidden in each branch below and in the catch, so a handled
                    // JSON reply always replaces the loading view with either the data or the
                    // error view.
                    if (activity.isFlag != 0) {
                        activity.orderDetailLv.setVisibility(View.VISIBLE);
                        activity.orderDetailPro.setVisibility(View.GONE);
                        activity.orderError.setVisibility(View.GONE);
                        activity.orderDetailData.setVisibility(View.VISIBLE);
                        // The logistics button is hidden first, and only the isFlag == 2 branch
                        // turns it back on.
                        activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
                        if (activity.isFlag == 1) {
                            // 隐藏查看物流
                            activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
                            activity.orderDetailLv.setAdapter(new PurchaseAdapter(MyApplication.context, jsonArray));
                            // 查看物流
                        } else if (activity.isFlag == 2) {
                            // For isFlag 2 the list gets MATCH_PARENT size with a 55 dp bottom
                            // margin, converted by ImageUtils.dpToPx, in the same step that makes
                            // the logistics button visible.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            params.setMargins(0, 0, 0, ImageUtils.dpToPx(MyApplication.context, 55.0F));
                            activity.orderDetailLv.setLayoutParams(params);
                            activity.orderDetailLogisticsBtn.setVisibility(View.VISIBLE);
                            activity.orderDetailLv.setAdapter(new PurchaseAdapter(MyApplication.context, jsonArray));
                        } else {
                            // An isFlag other than 0, 1 or 2 reaches here after the header texts
                            // and delivery fields were already set, so those values stay on the
                            // activity while the error view shows.
                            activity.orderDetailLv.setVisibility(View.GONE);
                            activity.orderDetailPro.setVisibility(View.GONE);
                            activity.orderError.setVisibility(View.VISIBLE);
                            activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
                            activity.orderDetailData.setVisibility(View.GONE);
                        }
                    } else {
                        // isFlag 0 shows the error view even though the reply had status 200 and
                        // at least one order.
                        activity.orderDetailLv.setVisibility(View.GONE);
                        activity.orderDetailPro.setVisibility(View.GONE);
                        activity.orderError.setVisibility(View.VISIBLE);
                        activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
                        activity.orderDetailData.setVisibility(View.GONE);
                    }
                } else {
                    // An empty data array shows the error view and leaves the header texts as they
                    // were.
                    activity.orderDetailLv.setVisibility(View.GONE);
                    activity.orderDetailPro.setVisibility(View.GONE);
                    activity.orderError.setVisibility(View.VISIBLE);
                    activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
                    activity.orderDetailData.setVisibility(View.GONE);
                }
            } else {
                activity.orderDetailLv.setVisibility(View.GONE);
                activity.orderDetailPro.setVisibility(View.GONE);
                activity.orderError.setVisibility(View.VISIBLE);
                activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
                activity.orderDetailData.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.orderDetailLv.setVisibility(View.GONE);
            activity.orderDetailPro.setVisibility(View.GONE);
            activity.orderError.setVisibility(View.VISIBLE);
            activity.orderDetailLogisticsBtn.setVisibility(View.GONE);
            activity.orderDetailData.setVisibility(View.GONE);
        }
    }
}
