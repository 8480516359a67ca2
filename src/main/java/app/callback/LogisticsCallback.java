/*
 * Fills the logistics screen from the server reply. On status "200" it loads the undelivered and
 * delivered order arrays into their two lists and restores each list's saved scroll position. It
 * then styles the two tab buttons and shows either one list or the error view, depending on
 * noTabSelected and on whether that tab's array is empty. On "300" it applies the undelivered-tab
 * styling with the error view. Both handled statuses re-enable the two tab buttons; any other
 * status leaves the screen unchanged, and a parse error is only logged.
 */
package app.callback;

import android.view.View;

import com.lorrinor.secretbox.Fragment.LogisticsFragmentActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.adapter.OrderAdapter;
import app.adapter.UserGoodsAdapter;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsCallback extends StringCallback {

    public final LogisticsFragmentActivity activity;

    public LogisticsCallback (LogisticsFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess (Response<String> response) {
        try {
            JSONObject result = new JSONObject(response.body());
            String status = result.getString("status");
            if (status.equals("200")) {
                JSONObject data = result.getJSONObject("data");
                // "unDelivery" goes into undeliveredOrders and logisticsLvNo, and "delivery" into deliveredOrders
                // and logisticsLvYes. Keep these pairings when changing names.
                activity.undeliveredOrders = data.getJSONArray("unDelivery");
                // An empty array leaves the list's previous adapter in place; only a non-empty one
                // replaces it.
                if (activity.undeliveredOrders.length() > 0) {
                    // The undelivered adapter is kept on the host as activity.adapter, while the
                    // delivered adapter below is not kept.
                    activity.adapter = new UserGoodsAdapter(MyApplication.context,activity.undeliveredOrders);
                    activity.logisticsLvNo.setAdapter(activity.adapter);
                    // -1 means no position was saved. Any other value scrolls the list back, so 5
                    // selects the sixth row.
                    if (activity.noScrollPosition != -1) {
                        activity.logisticsLvNo.setSelection(activity.noScrollPosition);
                    }
                }
                // The tabs are re-enabled here, before the delivered array is read. If "delivery"
                // is missing, the exception skips everything below, leaving the undelivered list
                // filled and the tabs enabled but their styling unchanged.
                activity.logisticsNo.setEnabled(true);
                activity.logisticsYes.setEnabled(true);
                activity.deliveredOrders = data.getJSONArray("delivery");
                if (activity.deliveredOrders.length() > 0) {
                    activity.logisticsLvYes.setAdapter(new OrderAdapter(MyApplication.context,activity.deliveredOrders));
                    if (activity.yesScrollPosition != -1) {
                        activity.logisticsLvYes.setSelection(activity.yesScrollPosition);
                    }
                }
                // noTabSelected chooses which tab's styling applies. With true, the undelivered
                // button gets text colour 0xFFFFDAA4 and the delivered one 0xFF171A23; with false,
                // the two colours swap.
                if (activity.noTabSelected) {
                    // highlight the undelivered tab
                    if (activity.undeliveredOrders.length() > 0) {
                        // logisticsBottom is shown only on the undelivered tab when it has orders;
                        // every other branch hides it.
                        activity.logisticsBottom.setVisibility(View.VISIBLE);
                        activity.logisticsNo.setTextColor(0xFFFFDAA4);
                        activity.logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                        activity.logisticsYes.setTextColor(0xFF171A23);
                        activity.logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                        activity.logisticsLvNo.setVisibility(View.VISIBLE);
                        activity.logisticsLvYes.setVisibility(View.GONE);
                    } else {
                        activity.logisticsBottom.setVisibility(View.GONE);
                        activity.logisticsNo.setTextColor(0xFFFFDAA4);
                        activity.logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                        activity.logisticsYes.setTextColor(0xFF171A23);
                        activity.logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                        activity.logisticsLvNo.setVisibility(View.GONE);
                        // Only the empty branches set logisticsError and logisticsLoading; the
                        // branches with orders leave both as they were.
                        activity.logisticsError.setVisibility(View.VISIBLE);
                        activity.logisticsLvYes.setVisibility(View.GONE);
                        activity.logisticsLoading.setVisibility(View.GONE);
                    }
                } else {
                    // highlight the delivered tab
                    if (activity.deliveredOrders.length() > 0) {
                        activity.logisticsBottom.setVisibility(View.GONE);
                        activity.logisticsNo.setTextColor(0xFF171A23);
                        activity.logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                        activity.logisticsYes.setTextColor(0xFFFFDAA4);
                        activity.logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                        activity.logisticsLvNo.setVisibility(View.GONE);
                        activity.logisticsLvYes.setVisibility(View.VISIBLE);
                    } else {
                        activity.logisticsBottom.setVisibility(View.GONE);
                        activity.logisticsNo.setTextColor(0xFF171A23);
                        activity.logisticsNo.setBackgroundResource(R.drawable.shape_logistics_yes);
                        activity.logisticsYes.setTextColor(0xFFFFDAA4);
                        activity.logisticsYes.setBackgroundResource(R.drawable.shape_logistics_yes2);
                        activity.logisticsLvNo.setVisibility(View.GONE);
                        activity.logisticsError.setVisibility(View.VISIBLE);
                        activity.logisticsLvYes.setVisibility(View.GONE);
                        activity.logisticsLoading.setVisibility(View.GONE);
                    }
                }
            } else if(status.equals("300")) {
                // Status "300" gets the same view as an empty undelivered tab, whatever
                // noTabSelected holds.
                activity.logisticsBottom.setVisibility(View.GONE);
                activity.logisticsNo.setTextColor(0xFFFFDAA4);
                activity.logisticsNo.setBackgroundResource(R.drawable.shape_logistics_no);
                activity.logisticsYes.setTextColor(0xFF171A23);
                activity.logisticsYes.setBackgroundResource(R.drawable.shape_logistics_no2);
                activity.logisticsLvNo.setVisibility(View.GONE);
                activity.logisticsError.setVisibility(View.VISIBLE);
                activity.logisticsLvYes.setVisibility(View.GONE);
                activity.logisticsLoading.setVisibility(View.GONE);
                activity.logisticsNo.setEnabled(true);
                activity.logisticsYes.setEnabled(true);
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
