/*
 * Shows order-history rows from a JSONArray. For each row, getView reuses or inflates the view and
 * sets the status line and courier details from the numeric "state". It then fills in the title,
 * end time and transaction number, and loads an image from MyApplication.imageBaseUrl joined with
 * the "img" value.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends BaseAdapter {
	public Context context;
	public OrderHolder holder;
	public JSONArray items;
	public JSONObject current;

	public OrderAdapter(Context context, JSONArray items){
		this.items = items;
		this.context = context;
	}
	
	@Override
	public int getCount(){
		return items.length();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
        holder = null;
        if(view == null){
        	holder = new OrderHolder();
            view = View.inflate(context, R.layout.order_history_box, null);
			holder.statusView = view.findViewById(R.id.order_status);
			holder.endTime = view.findViewById(R.id.end_time);
			holder.image = view.findViewById(R.id.order_image);
			holder.title = view.findViewById(R.id.order_title);
			holder.transactionId = view.findViewById(R.id.transactionid);
			holder.expressInfo = view.findViewById(R.id.text_express_info);

            view.setTag(holder);
        }else{
        	holder = (OrderHolder)view.getTag();
        }
        try {
        	current = items.getJSONObject(i);

        	// 获取物流信息
			if (current.getInt("state") == 1){
				holder.statusView.setText("状态：等待发货");
				holder.expressInfo.setVisibility(View.GONE);
			}else if (current.getInt("state") == 2){
				holder.statusView.setText("状态：已发货");
				holder.expressInfo.setVisibility(View.VISIBLE);
				holder.expressInfo.setText(
						current.getString("espName") + ":" + current.getString("espNo"));
			}

			holder.title.setText(current.getString("title"));
			holder.endTime.setText(current.getString("endTime"));
			// The record's "img" value is appended to the base URL before the shared ImageLoader
			// gets it.
			ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + current.getString("img"), holder.image);
			holder.transactionId.setText("交易单号：" + current.getString("transactionid"));
		} catch (JSONException e) {
			// A missing key or a non-integer state stops the row part-way, so the views after that
			// point keep the earlier content.
			e.printStackTrace();
		}
		return view;
	}
	
	public class OrderHolder {
		public TextView statusView;
		public TextView endTime;
		public ImageView image;
		public TextView title;
		public TextView transactionId;

		public TextView expressInfo;
	}
}
