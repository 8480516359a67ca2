/*
 * Shows the logged-in user's goods on two tabs, "no" and "yes", each with its own JSON array and
 * list view. `onCreate` closes the screen when no login exists. Otherwise it clears the shared
 * selection and posts a goods request, handing this activity to UserAllGoodsCallback. Tab clicks
 * restyle the two captions and pick which list and bottom bar are visible from the array lengths.
 * The bottom button reads the static `selectedRecordIds` and opens ReceiveGoodsActivity with the
 * chosen ids.
 */
package com.lorrinor.secretbox.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.UserAllGoodsCallback;
import app.adapter.UserGoodsAdapter;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;

public class UserAllGoodsListActivity extends Activity {
    @BindView(R.id.allgoods_back)
    public ImageView allgoodsBack;
    @BindView(R.id.allgoods_no)
    public TextView allgoodsNo;
    @BindView(R.id.allgoods_yes)
    public TextView allgoodsYes;
    @BindView(R.id.allgoods_lv_no)
    public ListView allgoodsLvNo;
    @BindView(R.id.allgoods_lv_yes)
    public ListView allgoodsLvYes;
    @BindView(R.id.allgoods_error)
    public LinearLayout allgoodsError;
    @BindView(R.id.allgoods_ll)
    public LinearLayout allgoodsLl;
    @BindView(R.id.logistics_refreshLayout)
    public SmartRefreshLayout logisticsRefreshLayout;

    @BindView(R.id.allgoods_nocb)
    public CheckBox allgoodsNoCb;
    @BindView(R.id.allgoods_nonumer_tv)
    public TextView allgoodsNonumerTv;
    @BindView(R.id.allgoods_bottom_ll_checkbox)
    public LinearLayout allgoodsBottomLlCheckbox;
    @BindView(R.id.allgoods_btn)
    public Button allgoodsBtn;
    @BindView(R.id.allgoods_bottom)
    public RelativeLayout allgoodsBottom;
    public int noIndex = -1;
    public int yesIndex = -1;
    /**
     * Data behind the two tabs. The tab handlers call `length()` on these arrays, so they must be
     * non-null before a tab is tapped.
     */
    public JSONArray noGoodsArray;
    public JSONArray yesGoodsArray;
    public UserGoodsAdapter noGoodsAdapter;
    /**
     * Static, so one list is shared by every instance and outlives the activity. `onCreate` clears
     * it so each new screen starts with no selection.
     */
    public static ArrayList<String> selectedRecordIds = new ArrayList<>();
    /**
     * Both tab handlers set this, whether or not the chosen tab has any items.
     */
    public boolean isNoTabSelected = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_allgoods);
        ImmersionBar.with(this)
                .init();
        // Binding has to follow `setContentView` so the annotated ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        // Without a login the activity finishes at once. No request is sent, and the static
        // selection is left as it was.
        if (!ImageUtils.isLoggedIn()) {
            finish();
        } else {
            selectedRecordIds.clear();
            final String url = MyApplication.baseUrl + MyApplication.userGoodsPath;
            Request httpRequest = new PostRequest<>(url);
            // The post carries `host`=1 and the stored token. The callback gets this activity so
            // it can act on its views and fields.
            httpRequest.params("host", 1);
            httpRequest.params("token", ImageUtils.getString(MyApplication.context, "token"));
            httpRequest.execute(new UserAllGoodsCallback(this));
        }
    }

    @OnClick({R.id.allgoods_back, R.id.allgoods_no, R.id.allgoods_yes, R.id.allgoods_bottom_ll_checkbox, R.id.allgoods_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allgoods_back:
                finish();
                break;
            case R.id.allgoods_no:
                // Choosing the "no" tab always highlights its caption and swaps both backgrounds.
                // Its list and the bottom bar appear only when the array has items; otherwise both
                // lists are hidden.
                if (noGoodsArray.length() > 0) {
                    isNoTabSelected = true;
                    allgoodsBottom.setVisibility(View.VISIBLE);
                    allgoodsNo.setTextColor(0xffffdaa4);
                    allgoodsNo.setBackgroundResource(R.drawable.allgoods_left);
                    allgoodsYes.setTextColor(0xff171a23);
                    allgoodsYes.setBackgroundResource(R.drawable.allgoods_right);
                    allgoodsLvNo.setVisibility(View.VISIBLE);
                    allgoodsLvYes.setVisibility(View.GONE);
                } else {
                    isNoTabSelected = true;
                    allgoodsBottom.setVisibility(View.GONE);
                    allgoodsNo.setTextColor(0xffffdaa4);
                    allgoodsNo.setBackgroundResource(R.drawable.allgoods_left);
                    allgoodsYes.setTextColor(0xff171a23);
                    allgoodsYes.setBackgroundResource(R.drawable.allgoods_right);
                    allgoodsLvNo.setVisibility(View.GONE);
                    allgoodsLvYes.setVisibility(View.GONE);
                }
                break;
            case R.id.allgoods_yes:
                // Both branches hide the bottom bar, so the action button can be reached only from
                // the "no" tab.
                if (yesGoodsArray.length() > 0) {
                    isNoTabSelected = false;
                    allgoodsBottom.setVisibility(View.GONE);
                    allgoodsNo.setTextColor(0xff171a23);
                    allgoodsNo.setBackgroundResource(R.drawable.allgoods_left_r);
                    allgoodsYes.setTextColor(0xffffdaa4);
                    allgoodsYes.setBackgroundResource(R.drawable.allgoods_right_r);
                    allgoodsLvNo.setVisibility(View.GONE);
                    allgoodsLvYes.setVisibility(View.VISIBLE);
                } else {
                    isNoTabSelected = false;
                    allgoodsBottom.setVisibility(View.GONE);
                    allgoodsNo.setTextColor(0xff171a23);
                    allgoodsNo.setBackgroundResource(R.drawable.allgoods_left_r);
                    allgoodsYes.setTextColor(0xffffdaa4);
                    allgoodsYes.setBackgroundResource(R.drawable.allgoods_right_r);
                    allgoodsLvNo.setVisibility(View.GONE);
                    allgoodsLvYes.setVisibility(View.GONE);
                }

                break;
            case R.id.allgoods_bottom_ll_checkbox:
                // The checkbox row has a click listener but does nothing in this handler.
                break;
            case R.id.allgoods_btn:
                if (selectedRecordIds.size() > 0) {
                    // type 1 marks two record ids joined with "-"
                    int type = 1;
                    String recordId = "";
                    // Trace: a selection of ["12"] sends recordId "12" with type 0. A selection of
                    // ["12","34"] sends "12-34" with type 1.
                    if (selectedRecordIds.size() == 1) {
                        recordId = selectedRecordIds.get(0);
                        type = 0;
                    } else if (selectedRecordIds.size() == 2) {
                        recordId = selectedRecordIds.get(0) + "-" + selectedRecordIds.get(1);
                    } else {
                        type = 0;
                    }
                    Intent receiveIntent = new Intent(UserAllGoodsListActivity.this, ReceiveGoodsActivity.class);
                    receiveIntent.putExtra("recordId", recordId);
                    receiveIntent.putExtra("type", type);
                    startActivity(receiveIntent);
                } else {
                    // With an empty selection, a short toast is shown and no screen is opened.
                    ToastHelper.showShortToast(MyApplication.context, "请选择物品");
                }
                break;
        }
    }
}
