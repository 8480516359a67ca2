/*
 * Lists the user's obtained goods from a JSONArray, showing a checkbox, title, acquisition time
 * and image in each row. The context decides which selection set drives the checkbox:
 * LogisticsActivity uses its order IDs, and any other context uses UserAllGoodsListActivity's
 * record IDs. The adapter only reflects those static sets and does nothing when a checkbox is
 * toggled.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.Activity.UserAllGoodsListActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserGoodsAdapter extends BaseAdapter {
	public Context context;
	public GoodsHolder holder;
	
	public JSONArray items;
	public JSONObject current;
	
	public UserGoodsAdapter(Context context, JSONArray items){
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
	public View getView(final int i, View view, ViewGroup viewGroup) {
        // holder is reassigned at the start of each call, so it only refers to the row currently
        // being bound.
        holder = null;
        if(view == null){
        	holder = new GoodsHolder();
            view = View.inflate(context, R.layout.get_goods_box, null);
            holder.checkBox = (CheckBox)view.findViewById(R.id.record_checkbox);
			holder.image = (ImageView)view.findViewById(R.id.goods_image);
            holder.title = (TextView)view.findViewById(R.id.goods_title);
            holder.time = (TextView)view.findViewById(R.id.goods_time);

            view.setTag(holder);
        }else{
        	holder = (GoodsHolder)view.getTag();
        }

        try {
			current = items.getJSONObject(i);
			// Selection is kept in UserAllGoodsListActivity.selectedRecordIds by "id". The check
			// is set both ways because a recycled view keeps the previous row's state.
			// On the logistics screen the ticks are its selection, LogisticsActivity.selectedOrderIds, by
			// "order_id".
			if (context instanceof LogisticsActivity ? LogisticsActivity.selectedOrderIds.contains(current.getString("order_id"))
					: UserAllGoodsListActivity.selectedRecordIds.contains(current.getString("id")))
				holder.checkBox.setChecked(true);
			else
				holder.checkBox.setChecked(false);
			holder.title.setText(current.getString("title"));
			// The "createtime" string is shown after the label as received, without formatting.
			holder.time.setText("获得时间：" + current.getString("createtime"));
			// The image URL is MyApplication.imageBaseUrl followed by the record's "img" value.
			ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + current.getString("img"), holder.image);
		} catch (JSONException e) {
			// If "id" or "order_id" is missing, the JSONException leaves the checkbox, title, time
			// and image as the recycled view had them.
			e.printStackTrace();
		}
		return view;
	}

	public class GoodsHolder {
		public ImageView image;
		public TextView title;
		public CheckBox checkBox;
		public TextView time;
	}
}
