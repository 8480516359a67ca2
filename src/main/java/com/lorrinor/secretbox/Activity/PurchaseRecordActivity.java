/*
 * Shows the signed-in user's purchase records in a list fetched by a POST request, with
 * pull-to-refresh. onCreate binds the views, sets up the refresh header and listener, and starts
 * the first load. A pull calls reloadRecords, which goes back into loadRecords. loadRecords
 * switches between three views (progress, list, error) and stores the returned JSON array in the
 * records field. RecordAdapter and ItemClickListener both read that field by position. Tapping a
 * record saves "isShowBottom" as "2", opens MainActivity and finishes this screen.
 */
package com.lorrinor.secretbox.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.MainActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.shopping.util.ImageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买记录页面
 */
public class PurchaseRecordActivity extends AppCompatActivity {

    /**
     * Filled by PurchaseRecordActivity_ViewBinding when ButterKnife.bind runs in onCreate, which
     * also makes a tap on this view finish the activity.
     */
    @BindView(R.id.purchase_back)
    public ImageView purchaseBack;
    @BindView(R.id.purchase_lv)
    public ListView purchaseLv;
    @BindView(R.id.purchase_error)
    public LinearLayout purchaseError;

    //刷新控件
    @BindView(R.id.purchaserecord_refreshLayout)
    public SmartRefreshLayout purchaserecordRefreshLayout;

    /**
     * Replaced on every status-200 response and read by position in getCount, getView and
     * onItemClick, so all three always see the latest fetched array.
     */
    public JSONArray records;
    /**
     * A new adapter is built on each load that returns at least one record.
     */
    public RecordAdapter adapter;
    //加载框
    @BindView(R.id.purchase_pro)
    public LinearLayout purchasePro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in it
        // and throws if a required id is absent.
        setContentView(R.layout.activity_purchase_record);
        ImmersionBar.with(this).init();
        // From here on the bound fields are non-null, which the refresh setup on the next lines
        // needs.
        ButterKnife.bind(this);
        //初始化刷新控件
        ImageUtils.initRefreshHeader(purchaserecordRefreshLayout, this);
        // Only pull-down refresh is enabled, so each refresh fetches the whole list again rather
        // than appending a page.
        purchaserecordRefreshLayout.setEnableLoadMore(false);
        //刷新加载
        purchaserecordRefreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadRecords(PurchaseRecordActivity.this);
            }
        };

        // The first load shows the progress view, not the pull header, until a callback swaps in
        // the list or error view.
        loadRecords();
    }

    /**
     * 刷新页面
     */
    public static void reloadRecords(PurchaseRecordActivity activity){
        activity.loadRecords();
    }

    /**
     * 记录数据
     */
    public final void loadRecords(){
        // Each load starts with only the progress view shown. A failed request, a parse error or a
        // non-200 status ends with the error view.
        purchasePro.setVisibility(View.VISIBLE);
        purchaseLv.setVisibility(View.GONE);
        purchaseError.setVisibility(View.GONE);
        // Token and user id are read through ImageUtils.getString under the keys "token" and
        // "userID" and sent as "_token" and "userid".
        PostRequest<String> post = new PostRequest<>(MyApplication.purchaseRecordUrl);
        post.params("_token", ImageUtils.getString(MyApplication.appContext, "token"));
        post.params("userid", ImageUtils.getString(MyApplication.appContext, "userID"));
        post.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows the error view, as a non-200 status does.
                purchasePro.setVisibility(View.GONE);
                purchaseLv.setVisibility(View.GONE);
                purchaseError.setVisibility(View.VISIBLE);
                // Both callbacks, onError and onSuccess, end with this same call, so whichever one runs
                // also ends the refresh.
                purchaserecordRefreshLayout.finishRefresh();//结束刷新
            }
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject;
                    try {
                        // A body that is not a JSON object throws here and lands in the catch
                        // branch, which shows the error view.
                        jsonObject = new JSONObject(response.body());
                        // getString turns a numeric status into text, so both "status":200 and
                        // "status":"200" pass this check.
                        if(jsonObject.getString("status").equals("200")){
                            // A missing "data" key throws JSONException, which shows the error
                            // view instead.
                            records = jsonObject.getJSONArray("data");
                            // An empty array shows the same error view as a failure, so the screen
                            // has no separate empty-list state.
                            if(records.length() > 0){
                                purchasePro.setVisibility(View.GONE);
                                purchaseLv.setVisibility(View.VISIBLE);
                                purchaseError.setVisibility(View.GONE);

                                // The click listener is set again alongside the new adapter, and
                                // both read the records field set just above.
                                adapter =  new RecordAdapter();
                                purchaseLv.setAdapter(adapter);
                                purchaseLv.setOnItemClickListener(new ItemClickListener());
                            }else{
                                purchasePro.setVisibility(View.GONE);
                                purchaseLv.setVisibility(View.GONE);
                                purchaseError.setVisibility(View.VISIBLE);
                            }
                        }else{
                            purchasePro.setVisibility(View.GONE);
                            purchaseLv.setVisibility(View.GONE);
                            purchaseError.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        purchasePro.setVisibility(View.GONE);
                        purchaseLv.setVisibility(View.GONE);
                        purchaseError.setVisibility(View.VISIBLE);
                    }
                purchaserecordRefreshLayout.finishRefresh();//结束刷新
            }
        });
    }
    /**
     * Row count comes from records. getItem and getItemId return placeholders because rows and
     * clicks read records directly by position.
     */
    public class RecordAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return records.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Shared scratch fields that every getView call overwrites. They hold no state between
         * rows.
         */
        public ViewHolder holder;
        public JSONObject item;
        public JSONArray titles;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = null;
            // A new row view is inflated only when no recycled view is offered, and the holder
            // stored as its tag saves repeating findViewById on reuse.
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(PurchaseRecordActivity.this, R.layout.item_purchase_record, null);

                holder.titleTv = convertView.findViewById(R.id.record_title_tv);
                holder.typeTv = convertView.findViewById(R.id.record_type_tv);
                holder.statusTv = convertView.findViewById(R.id.record_status_tv);
                holder.timeTv = convertView.findViewById(R.id.record_time_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                item = records.getJSONObject(position);
                // "time", "status" and "type" must all exist. If one is missing, the caught
                // exception leaves the row showing whatever a recycled view held, or blank text
                // for a new view.
                String time = item.getString("time");
                String status = item.getString("status");
                String type = item.getString("type");
                // The title may be an array of objects that each have "title", or a plain string.
                // For example, [{"title":"A"},{"title":"B"}] shows "A/B/" with the trailing slash
                // kept. An empty array shows the fixed text "盲盒购买", and any other type leaves the
                // title unchanged.
                Object object = item.get("title");
                if(object instanceof JSONArray){
                    titles = (JSONArray)object;
                    String title = "";
                    if(titles.length()>0){
                        for(int i= 0 ; i < titles.length() ; i++){
                            title = title + (titles.getJSONObject(i)).getString("title") + "/";
                        }
                        holder.titleTv.setText(title);
                    }else{
                        holder.titleTv.setText("盲盒购买");
                    }
                } else if(object instanceof String){
                    holder.titleTv.setText(object.toString());
                }
                // Each of the five known status strings sets its own text color. Any other status
                // keeps the color the recycled view already had.
                if(status.equals("未申请")){
                    holder.statusTv.setTextColor(0xFFFB1F37);
                }else if(status.equals("待发货")){
                    holder.statusTv.setTextColor(0xFF171A23);
                }else if(status.equals("已发货")){
                    holder.statusTv.setTextColor(0xFF171A23);
                }else if(status.equals("正在派送")){
                    holder.statusTv.setTextColor(0xFFE0B161);
                }else if(status.equals("已接收")){
                    holder.statusTv.setTextColor(0xFF0F75E3);
                }
                holder.statusTv.setText(status);
                holder.timeTv.setText(time);
                holder.typeTv.setText(type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }
    /**
     * Holds a row's four text views and is stored as that row's tag.
     */
    public class ViewHolder{
        public TextView titleTv;
        public TextView typeTv;
        public TextView statusTv;
        public TextView timeTv;
    }

    /**
     * Reads the tapped record's "status" first, so a record without it throws and the tap does
     * nothing. Any record that has a status leads to the same navigation.
     */
    public class ItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                JSONObject jsonObject = records.getJSONObject(position);
                String status = jsonObject.getString("status");
                if(status.equals("未申请")){
                    ImageUtils.saveString(MyApplication.appContext, "isShowBottom", "2");
                    startActivity(new Intent(PurchaseRecordActivity.this, MainActivity.class));
                    // Finishing removes this screen, so going back from MainActivity does not
                    // return here.
                    finish();
                }else{
                    ImageUtils.saveString(MyApplication.appContext, "isShowBottom", "2");
                    startActivity(new Intent(PurchaseRecordActivity.this, MainActivity.class));
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
