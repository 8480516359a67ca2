/*
 * Fills the host fragment's goods list from the reply. The "data" array is wrapped in a new
 * ProductListAdapter, which is kept on the fragment and set on goodsLv. An empty array or any
 * other code only shows a toast and leaves the list as it was, and a parse error is only logged.
 */
package app.callback;

import com.lorrinor.secretbox.Fragment.GoodsListFragment;
import com.lorrinor.secretbox.MyApplication;

import app.adapter.ProductListAdapter;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListCallback extends StringCallback {

    public final GoodsListFragment fragment;

    public GoodsListCallback (GoodsListFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSuccess (Response<String> response) {
        try {
            JSONObject result = new JSONObject(response.body());
            // Unlike the other replies, this one is checked under errcode, not status.
            if (result.getString("errcode").equals("200")) {
                JSONArray data = result.getJSONArray("data");
                if(data.length() > 0) {
                    fragment.adapter = new ProductListAdapter(fragment.getActivity(),data);
                    fragment.goodsLv.setAdapter(fragment.adapter);
                }else {
                    ToastHelper.showShortToast(MyApplication.context, "获取列表失败");
                }
            } else {
                ToastHelper.showShortToast(MyApplication.context, "获取列表失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
