/*
 * Binds purchase records from a JSONArray to rows that show an image, a title and a labelled buy
 * time. Views are inflated from purchase_box once, and their children are cached in a
 * PurchaseHolder tag for reuse. Unlike the order and product lists, this adapter passes the
 * "image" value to ImageLoader as it is, with no base URL prefix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseAdapter extends BaseAdapter {

    public Context context;
    public PurchaseHolder holder;
    public JSONArray items;

    public PurchaseAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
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
            holder = new PurchaseHolder();
            view = View.inflate(context, R.layout.purchase_box, null);
            holder.image = (ImageView)view.findViewById(R.id.purchase_image);
            holder.title = (TextView)view.findViewById(R.id.purchase_title);
            holder.buyTime = (TextView)view.findViewById(R.id.buy_time);
            view.setTag(holder);
        }else{
            holder = (PurchaseHolder)view.getTag();
        }
        try {
            // current is local here, so nothing about the bound row outlives the call.
            JSONObject current = items.getJSONObject(i);
            String title = current.getString("title");
            holder.title.setText(title);
            String image = current.getString("image");
            ImageLoader.getInstance().displayImage(image, holder.image);
            String buy_time = current.getString("buy_time");
            // The label is prefixed to the raw "buy_time" string, which is not parsed or
            // formatted.
            holder.buyTime.setText("购买时间：" + buy_time);
        } catch (JSONException e) {
            // A missing key leaves the remaining views of this row as the recycled view had them.
            e.printStackTrace();
        }
        return view;
    }

    public class PurchaseHolder{
        public ImageView image;
        public TextView title;
        public TextView buyTime;
    }
}
