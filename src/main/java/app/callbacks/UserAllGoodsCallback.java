/*
 * Loads the user's goods into two lists on UserAllGoodsListActivity: "unreceive" items go to the
 * selectable list and "receiveLists" items to the second list. Both arrays are kept on the
 * activity, and the selectable list's click handler reads its array and adapter from there at
 * click time. Selection lives in the static UserAllGoodsListActivity.selectedRecordIds, capped at
 * two ids. After binding, stored scroll positions are restored, and isNoTabSelected picks which
 * tab is styled as active and which list shows.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.lorrinor.secretbox.Activity.UserAllGoodsListActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.adapter.OrderAdapter;
import app.adapter.UserGoodsAdapter;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAllGoodsCallback extends StringCallback {
    public final UserAllGoodsListActivity activity;

    public UserAllGoodsCallback(UserAllGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Both arrays are stored on the activity before any binding, so each later reply
                // replaces what the click handler indexes into.
                activity.noGoodsArray = data.getJSONArray("unreceive");
                activity.yesGoodsArray = data.getJSONArray("receiveLists");
                // An empty unreceive array sets no adapter, no click listener and no scroll
                // position, so allgoodsLvNo keeps whatever it had before.
                if (activity.noGoodsArray.length() > 0) {
                    // The adapter is kept in noGoodsAdapter so selection changes can call
                    // notifyDataSetChanged on it.
                    activity.noGoodsAdapter = new UserGoodsAdapter(MyApplication.context, activity.noGoodsArray);
                    activity.allgoodsLvNo.setAdapter(activity.noGoodsAdapter);
                    //设置Item点击监听事件
                    activity.allgoodsLvNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        // These fields belong to the listener instance and are overwritten on
                        // every click, so they hold only the last clicked item.
                        public JSONObject goodsObject;
                        public String goodsId;

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                // position is used directly as the index into noGoodsArray, and a
                                // missing "id" throws JSONException, which is logged and leaves
                                // the selection unchanged.
                                goodsObject = activity.noGoodsArray.getJSONObject(position);
                                goodsId = goodsObject.getString("id");


                                System.out.println("size:" + UserAllGoodsListActivity.selectedRecordIds.size() + "---goodsId:" + goodsId);
                                // With fewer than two ids selected, a click toggles the item: a
                                // selected id is removed and an unselected one added. Example:
                                // with [5] selected, clicking 7 gives [5, 7], and clicking 5 again
                                // gives [7].
                                if (UserAllGoodsListActivity.selectedRecordIds.size() < 2) {
                                    if (UserAllGoodsListActivity.selectedRecordIds.contains(goodsId)) {
                                        // Matching uses equals, so ids are compared by string
                                        // value and the matching entry is removed by index.
                                        for (int j = 0; j < UserAllGoodsListActivity.selectedRecordIds.size(); j++) {
                                            if (goodsId.equals(UserAllGoodsListActivity.selectedRecordIds.get(j))) {
                                                UserAllGoodsListActivity.selectedRecordIds.remove(j);
                                            }
                                        }
                                        // notifyDataSetChanged makes the list redraw after the
                                        // selection changes.
                                        activity.noGoodsAdapter.notifyDataSetChanged();
                                        System.out.println("----包含 取消--------------");
                                        System.out.println("size:" + UserAllGoodsListActivity.selectedRecordIds.size());
                                    } else {
                                        UserAllGoodsListActivity.selectedRecordIds.add(goodsId);
                                        System.out.println("----不包含 添加--------------");
                                        System.out.println("size:" + UserAllGoodsListActivity.selectedRecordIds.size());
                                        activity.noGoodsAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // 如果已经选择了两件商品，则判断当前点击的商品 是否为选中的物品之一，如果是，则取消，否则提示
                                    if (UserAllGoodsListActivity.selectedRecordIds.contains(goodsId)) {
                                        // Example: with [5, 7] selected, a click on 5 leaves [7],
                                        // while a click on 9 shows the limit toast and changes
                                        // nothing.
                                        for (int j = 0; j < UserAllGoodsListActivity.selectedRecordIds.size(); j++) {
                                            if (goodsId.equals(UserAllGoodsListActivity.selectedRecordIds.get(j))) {
                                                UserAllGoodsListActivity.selectedRecordIds.remove(j);
                                            }
                                        }
                                        activity.noGoodsAdapter.notifyDataSetChanged();
                                        System.out.println("----包含 取消--------------");
                                        System.out.println("size:" + UserAllGoodsListActivity.selectedRecordIds.size());
                                    } else {
                                        ToastHelper.showShortToast(MyApplication.context, "最多选择2件物品");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    // 设置滚动条位置
                    if (activity.noIndex != -1) {
                        // A noIndex of -1 skips this step, and any other value scrolls the freshly
                        // bound list to that row.
                        activity.allgoodsLvNo.setSelection(activity.noIndex);
                    }
                }
                // Both tab buttons are enabled once a 200 reply has been parsed this far, even
                // when both arrays are empty; the failure paths leave their enabled state as it
                // was.
                activity.allgoodsNo.setEnabled(true);
                activity.allgoodsYes.setEnabled(true);
                // The received list gets a fresh OrderAdapter on each reply with items, and
                // yesIndex is applied the same way as noIndex.
                if (activity.yesGoodsArray.length() > 0) {
                    activity.allgoodsLvYes.setAdapter(new OrderAdapter(MyApplication.context, activity.yesGoodsArray));
                    if (activity.yesIndex != -1) {
                        activity.allgoodsLvYes.setSelection(activity.yesIndex);
                    }
                }
                // isNoTabSelected picks the styled tab: the chosen one gets 0xFFFFDAA4 text with
                // green1 or green3, the other gets 0xFF171A23 text with green6 or green7.
                // allgoodsBottom shows only on the unreceive tab when it has items.
                if (activity.isNoTabSelected) {
                    if (activity.noGoodsArray.length() > 0) {
                        activity.allgoodsBottom.setVisibility(View.VISIBLE);
                        activity.allgoodsNo.setTextColor(0xFFFFDAA4);
                        activity.allgoodsNo.setBackgroundResource(R.drawable.green1);
                        activity.allgoodsYes.setTextColor(0xFF171A23);
                        activity.allgoodsYes.setBackgroundResource(R.drawable.green6);
                        activity.allgoodsLvNo.setVisibility(View.VISIBLE);
                        activity.allgoodsLvYes.setVisibility(View.GONE);
                    } else {
                        // With no items on the chosen tab, both lists are hidden but the tabs keep
                        // the same styling.
                        activity.allgoodsBottom.setVisibility(View.GONE);
                        activity.allgoodsNo.setTextColor(0xFFFFDAA4);
                        activity.allgoodsNo.setBackgroundResource(R.drawable.green1);
                        activity.allgoodsYes.setTextColor(0xFF171A23);
                        activity.allgoodsYes.setBackgroundResource(R.drawable.green6);
                        activity.allgoodsLvNo.setVisibility(View.GONE);
                        activity.allgoodsLvYes.setVisibility(View.GONE);
                    }
                } else {
                    if (activity.yesGoodsArray.length() > 0) {
                        activity.allgoodsBottom.setVisibility(View.GONE);
                        activity.allgoodsNo.setTextColor(0xFF171A23);
                        activity.allgoodsNo.setBackgroundResource(R.drawable.green7);
                        activity.allgoodsYes.setTextColor(0xFFFFDAA4);
                        activity.allgoodsYes.setBackgroundResource(R.drawable.green3);
                        activity.allgoodsLvNo.setVisibility(View.GONE);
                        activity.allgoodsLvYes.setVisibility(View.VISIBLE);
                    } else {
                        activity.allgoodsBottom.setVisibility(View.GONE);
                        activity.allgoodsNo.setTextColor(0xFF171A23);
                        activity.allgoodsNo.setBackgroundResource(R.drawable.green7);
                        activity.allgoodsYes.setTextColor(0xFFFFDAA4);
                        activity.allgoodsYes.setBackgroundResource(R.drawable.green3);
                        activity.allgoodsLvNo.setVisibility(View.GONE);
                        activity.allgoodsLvYes.setVisibility(View.GONE);
                    }
                }
            } else {
                // Success is read from "errcode" here, and any other value shows the retry toast
                // and touches no view.
                ToastHelper.showShortToast(MyApplication.context, "数据获取失败请重试");
            }
        } catch (JSONException e) {
            // If "receiveLists" is missing, noGoodsArray has already been replaced on the activity
            // by the time this toast shows.
            e.printStackTrace();
            ToastHelper.showShortToast(MyApplication.context, "数据获取失败请重试");
        }
    }
}
