/*
 * Shows the user's delivery addresses from the server in a pull-to-refresh list and lets the user
 * tick one, edit or delete a row, add an address, or send the ticked row as the default.
 * loadAddresses posts the token and user id, stores the returned array in the addresses field and
 * switches between the list, error and progress panels. AddressAdapter and the row listeners are
 * inner classes that read that same field and the selection fields directly. The tick lives in
 * selectedPosition and selectedId: the adapter sets it from the server's default row the first
 * time that row is drawn, and the row listeners change it after that. Listeners are rebuilt every
 * time a row is drawn, so the index each one holds follows the current array.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.callbacks.AddressRefreshListener;
import app.callbacks.DefaultAddressCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row listeners and the adapter are non-static inner classes, so they share this activity's
 * fields. selectedId starts as "-2" and is sent only while selectedPosition is not -1.
 */
public class ReceivingAddressActivity extends AppCompatActivity {
    //ListView条目选择的位置，-1表示未选择
    public int selectedPosition = -1;
    //选中地址的id
    public String selectedId = "-2";
    //初次加载标记
    public boolean firstLoad = true;
    //默认收获地址标记
    public int isDefault;
    //加载进度条
    public ProgressDialog progressDialog;


    @BindView(R.id.address_back)
    public ImageView addressBack;
    @BindView(R.id.address_lv)
    public ListView addressLv;
    @BindView(R.id.address_error)
    public LinearLayout addressError;
    @BindView(R.id.address_pro)
    public LinearLayout addressPro;
    /**
     * This bar sends the ticked address as the default. loadAddresses hides it when the server
     * returns an empty address list.
     */
    @BindView(R.id.address_bottom_select)
    public LinearLayout addressBottomSelect;
    @BindView(R.id.address_bottom_newaddress)
    public LinearLayout addressBottomNewaddress;

    @BindView(R.id.receiving_address_RefreshLayout)
    public SmartRefreshLayout receivingAddressRefreshLayout;

    //收获地址
    public JSONArray addresses;
    //当前地址
    public JSONObject currentAddress;
    //适配器
    public AddressAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_address);

        ImmersionBar.with(this).init();

        ButterKnife.bind(this);

        // Only the progress panel shows until the first reply arrives. loadAddresses then swaps to
        // the list or the error panel.
        addressLv.setVisibility(View.GONE);
        addressError.setVisibility(View.GONE);
        addressPro.setVisibility(View.VISIBLE);

        ImageUtils.initRefreshHeader(receivingAddressRefreshLayout,this);
        // Load-more is off because loadAddresses fetches the whole list in one request.
        receivingAddressRefreshLayout.setEnableLoadMore(false);
        //刷新回调监听
        receivingAddressRefreshLayout.mRefreshListener = new AddressRefreshListener(this);


        // Fetches right away. loadAddresses also ends the refresh header, so the same method
        // serves later pull-to-refresh reloads.
        loadAddresses();
    }

    //刷新页面
    public static void refresh(ReceivingAddressActivity receivingAddressActivity){
        // Static entry point that reloads the list for code that holds only the activity instance.
        receivingAddressActivity.loadAddresses();
    }

    //加载地址数据
    public final void loadAddresses(){
        // OkGo sends the request and calls the callback when it completes, so addresses and the
        // panels change only when the reply arrives.
        PostRequest request = new PostRequest<String>(MyApplication.addressListUrl);
        // Both values come from ImageUtils.getString under the keys "token" and "userID"; the
        // same pair goes with every request on this screen.
        request.params("_token", ImageUtils.getString(MyApplication.context,"token"));
        request.params("user_id", ImageUtils.getString(MyApplication.context,"userID"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d(MyApplication.TAG, response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.getString("status");
                    // getString coerces a numeric status to text, so both 200 and "200" pass. Any
                    // other status shows a toast and leaves the panels as they were, including the
                    // progress panel on the first load.
                    if (status.equals("200")) {
                        // Replacing the field is enough for an existing adapter, because
                        // AddressAdapter reads addresses on every call and keeps no copy.
                        addresses = jsonObject.getJSONArray("address");
                        if (addresses.length() > 0) {
                            // The adapter is built once, on the first non-empty reply. Later
                            // replies only trigger a redraw.
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter = new AddressAdapter();
                                addressLv.setAdapter(adapter);
                            }
                            addressLv.setVisibility(View.VISIBLE);
                            addressError.setVisibility(View.GONE);
                            addressPro.setVisibility(View.GONE);
                        } else {
                            addressBottomSelect.setVisibility(View.GONE);
                            addressLv.setVisibility(View.GONE);
                            addressError.setVisibility(View.VISIBLE);
                            addressPro.setVisibility(View.GONE);
                        }
                    } else {
                        ToastHelper.showShortToast(MyApplication.context, "数据获取失败请重试");
                    }
                } catch (JSONException e) {
                    // A malformed body, or a missing status or address key, lands here and shows
                    // the error panel.
                    e.printStackTrace();
                    addressLv.setVisibility(View.GONE);
                    addressError.setVisibility(View.VISIBLE);
                    addressPro.setVisibility(View.GONE);
                }
                // Runs after the try/catch, so the header stops whether or not parsing worked.
                receivingAddressRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Passing false marks the refresh as failed. The data and the panels are left as
                // they were.
                receivingAddressRefreshLayout.finishRefresh(false);
            }
        });
    }

    @OnClick({R.id.address_back, R.id.address_bottom_newaddress, R.id.address_bottom_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_back:
                finish();
                break;
            case R.id.address_bottom_newaddress:
                startActivity(new Intent(ReceivingAddressActivity.this, EditNewAddressActivity.class));
                break;
            case R.id.address_bottom_select:
                // Nothing is ticked, so no request is sent. After an untick, selectedId can still
                // hold the previous id, but it is never sent while selectedPosition is -1.
                if (selectedPosition == -1) {
                    ToastHelper.showShortToast(MyApplication.context, "请选择收货地址");
                    return;
                }
                // The dialog is kept in a public field, where code given this activity, such as
                // the callback below, can reach it.
                progressDialog = ImageUtils.createLoadingDialog(this);
                PostRequest request = new PostRequest<String>(MyApplication.setDefaultAddressUrl);
                request.params("_token", ImageUtils.getString(MyApplication.context,"token"));
                request.params("user_id", ImageUtils.getString(MyApplication.context,"userID"));
                // selectedId is the server id of the ticked row. It is set either by CheckListener
                // or by the first default row that AddressAdapter draws.
                request.params("id", selectedId);
                request.execute(new DefaultAddressCallback(this));
                break;
        }
    }

    //ListView条目各个控件
    public class ViewHolder {
        /**
         * One holder exists per inflated row and is stored as that row view's tag, so recycled
         * rows skip the findViewById lookups.
         */
        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public CheckBox checkBox;
        public LinearLayout checkLayout;
        public LinearLayout deleteLayout;
        public LinearLayout editLayout;
    }

    //沟选按钮监听
    public class CheckListener implements View.OnClickListener {
        /**
         * This is the row index captured when the row was drawn.
         */
        public int position;

        public CheckListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Tapping another row moves the tick there, and tapping the ticked row again clears
            // it, so at most one row is ticked. Example: with selectedPosition 2, tapping row 4
            // sets 4 and row 4's id, and tapping row 4 again sets -1.
            if (position != selectedPosition) {
                selectedPosition = position;
                try {
                    JSONObject addr = addresses.getJSONObject(position);
                    selectedId = addr.getString("id");
                    // Redraw so that getView resets every visible checkbox from selectedPosition.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("--------CheckBox--------" + selectedPosition);
            } else {
                selectedPosition = -1;
                adapter.notifyDataSetChanged();
                System.out.println("--------CheckBox--------" + selectedPosition);
            }
        }
    }

    //EditLayout
    public class EditListener implements View.OnClickListener {
        public int position;

        public EditListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            try {
                // Copies the row's five fields into string extras for ChangeAddressActivity. If
                // any key is missing, getString throws and no screen starts.
                JSONObject address = addresses.getJSONObject(position);
                String id = address.getString("id");
                String city = address.getString("city");
                String add = address.getString("address");
                String name = address.getString("contact_name");
                String phone = address.getString("contact_phone");
                Intent intent = new Intent(ReceivingAddressActivity.this, ChangeAddressActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("city", city);
                intent.putExtra("address", add);
                intent.putExtra("contact_name", name);
                intent.putExtra("contact_phone", phone);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    //删除地址监听
    public class DeleteListener implements View.OnClickListener {
        public int position;
        /**
         * Read from the row at click time and sent as the id of the address to delete.
         */
        public String addressId;

        public DeleteListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            try {
                JSONObject address = addresses.getJSONObject(position);
                addressId = address.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest request = new PostRequest<String>(MyApplication.deleteAddressUrl);
            request.params("_token", ImageUtils.getString(MyApplication.context,"token"));
            request.params("user_id", ImageUtils.getString(MyApplication.context,"userID"));
            request.params("id", addressId);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // This runs on any successful HTTP reply, without reading the body, and
                    // removes the row at the index captured at click. Later rows shift down by
                    // one. Example: if rows 0 to 3 are shown with row 3 ticked and row 1 is
                    // deleted, the tick moves to index 2.
                    addresses.remove(position);
                    // The ticked row is unticked if it went, and follows its row up if a row above
                    // went.
                    if (position == selectedPosition) {
                        selectedPosition = -1;
                    } else if (position < selectedPosition) {
                        selectedPosition--;
                    }
                    // Redraw so getView rebuilds the listeners with the shifted indices. Without
                    // this, the old listeners would act on the wrong rows.
                    adapter.notifyDataSetChanged();
                    System.out.println("删除地址-----" + position);
                }
            });
        }
    }

    //自定义适配器
    public class AddressAdapter extends BaseAdapter {
        /**
         * Scratch reference to the holder of the row being drawn, reassigned on every getView
         * call.
         */
        public ViewHolder holder;

        @Override
        public int getCount() {
            // Reads the shared field, so a new array from loadAddresses shows after
            // notifyDataSetChanged. The adapter exists only once addresses holds at least one row.
            return addresses.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = null;
            // convertView is null only for a freshly inflated row. A recycled row already carries
            // its holder in its tag.
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = View.inflate(MyApplication.context, R.layout.address_list_item, null);
                holder.nameView = convertView.findViewById(R.id.address_name_tv);
                holder.phoneView = convertView.findViewById(R.id.address_phone_tv);
                holder.addressView = convertView.findViewById(R.id.address_address_tv);
                holder.checkBox = convertView.findViewById(R.id.address_select_checkBox);
                holder.checkLayout = convertView.findViewById(R.id.address_select_layout);
                holder.editLayout = convertView.findViewById(R.id.address_edit_layout);
                holder.deleteLayout = convertView.findViewById(R.id.address_delete_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                // currentAddress and isDefault are overwritten for each row drawn, so they hold
                // the last drawn row, not the ticked one.
                currentAddress = addresses.getJSONObject(position);
                holder.nameView.setText(currentAddress.getString("contact_name"));
                holder.phoneView.setText(currentAddress.getString("contact_phone"));
                // City and street are joined with no separator.
                holder.addressView.setText(currentAddress.getString("city") + currentAddress.getString("address"));
                isDefault = currentAddress.getInt("is_default");
                //初始化默认收获地址
                if (1 == isDefault) {
                    if(firstLoad) {
                        selectedId = currentAddress.getString("id");
                        firstLoad = false;
                        selectedPosition = position;
                    }
                }
                // Both states are set explicitly, because a recycled row view may still show the
                // previous row's tick.
                if (selectedPosition == position) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                //沟选按钮监听
                holder.checkLayout.setOnClickListener(new CheckListener(position));
                // New listeners on each bind replace the ones left from whatever row this view
                // showed before.
                holder.editLayout.setOnClickListener(new EditListener(position));
                holder.deleteLayout.setOnClickListener(new DeleteListener(position));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }
}
