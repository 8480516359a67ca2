/*
 * Lists products from a JSONArray, with one inflated list_product_box row per entry, and reuses
 * the tagged ProductHolder when the ListView passes back a view. Each row loads its image from
 * MyApplication.imageBaseUrl joined with the entry's "img" value, and shows the "title" and
 * "descStr" texts.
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

public class ProductListAdapter extends BaseAdapter {
	
	public Context context;
	public ProductHolder holder;
	public JSONArray items;
	public JSONObject current;
	/**
	 * Keeps the image path of the last row bound; every getView call overwrites it.
	 */
	public String imageUrl;
	
	public ProductListAdapter(Context context, JSONArray items){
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
        	holder = new ProductHolder();
            view = View.inflate(context, R.layout.list_product_box, null);
            holder.image = (ImageView)view.findViewById(R.id.image);
            holder.title = (TextView)view.findViewById(R.id.title);
            holder.desc = (TextView)view.findViewById(R.id.desc);
            view.setTag(holder);
        }else{
        	holder = (ProductHolder)view.getTag();
        }
        try {
        	current = items.getJSONObject(i);
        	// Keys are read in the order img, title, descStr, so if one is missing the
        	// JSONException skips the remaining setters for this row.
        	imageUrl = current.getString("img");
    		ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + imageUrl, holder.image);
			holder.title.setText(current.getString("title"));
			holder.desc.setText(current.getString("descStr"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return view;
	}
	
	public class ProductHolder{
		public ImageView image;
		public TextView title;
		public TextView desc;
	}

}
