/*
 * Builds the home screen from one goods-list reply. refreshData updates the user row and posts the
 * request, and its callback passes the data array to showRooms. showRooms fills the nine fixed
 * tiles, collects the distinct categories in first-seen order, and builds one GoodsListFragment
 * page per category, linked to the tab strip. The reply is kept in rooms so a tile tap can find
 * its room by the tile's index. EventBus events with value -1 refresh only the user row. The
 * refresh and tab listeners receive this fragment so they can call back into it.
 */
package com.lorrinor.secretbox.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.Activity.LoginActivity;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.Activity.SecretBoxDescActivity;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.HomeRefreshListener;
import app.callback.HomeTabListener;
import app.data.IntHolder;
import app.popup.LoginAgreementPopup;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tab: the user's avatar or a login prompt, the first nine rooms as tiles, and all rooms
 * by category in tabs over pages of GoodsListFragment. Pulling down reloads everything.
 */
public class HomeFragmentActivity extends Fragment {

    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView clears every bound view field.
     */
    public Unbinder unbinder;
    @BindView(R.id.home_refreshLayout)
    public SmartRefreshLayout homeRefreshLayout;
    @BindView(R.id.home_userInfo_riv)
    public CircleImageView homeUserInfoRiv;
    @BindView(R.id.home_login_rl)
    public RelativeLayout homeLoginRl;
    @BindView(R.id.home_mianfei_15yuan_tv)
    public TextView homeMianfei15yuanTv;
    @BindView(R.id.home_boxdesc_tv)
    public TextView homeBoxdescTv;
    @BindView(R.id.home_group_tablayout)
    public SlidingTabLayout homeGroupTablayout;
    @BindView(R.id.home_goods_rl1)
    public RelativeLayout homeGoodsRl1;
    @BindView(R.id.home_goods_rl2)
    public RelativeLayout homeGoodsRl2;
    @BindView(R.id.home_goods_rl3)
    public RelativeLayout homeGoodsRl3;
    @BindView(R.id.home_goods_rl4)
    public RelativeLayout homeGoodsRl4;
    @BindView(R.id.home_goods_rl5)
    public RelativeLayout homeGoodsRl5;
    @BindView(R.id.home_goods_rl6)
    public RelativeLayout homeGoodsRl6;
    @BindView(R.id.home_goods_rl7)
    public RelativeLayout homeGoodsRl7;
    @BindView(R.id.home_goods_rl8)
    public RelativeLayout homeGoodsRl8;
    @BindView(R.id.home_goods_rl9)
    public RelativeLayout homeGoodsRl9;
    @BindView(R.id.home_goods_list_vp)
    public ViewPager homeGoodsListVp;
    @BindView(R.id.home_fragment_islogin_tv)
    public TextView homeFragmentIsloginTv;

    /** The rooms of the last reply, in server order; tile n shows room n. */
    public JSONArray rooms = new JSONArray();
    /**
     * Kept in a field so the popup's own button listener can dismiss it.
     */
    public LoginAgreementPopup loginPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered for each created view and unregistered in onDestroyView, so registrations
        // stay paired with the view's life.
        EventBus.getDefault().register(this);
        ImageUtils.initRefreshHeader(homeRefreshLayout, MyApplication.context);
        // Only pull-down refresh is used; there is no paging.
        homeRefreshLayout.setEnableLoadMore(false);
        // The listener receives this fragment so it can reach it when the user pulls to refresh.
        homeRefreshLayout.mRefreshListener = new HomeRefreshListener(this);
        homeGroupTablayout.setOnTabSelectListener(new HomeTabListener(this));
        // The first load starts before the view is returned; its callback updates the views later,
        // on the main thread.
        refreshData(this);
        return view;
    }

    /** Sign-in, log-out and profile changes post IntHolder(-1). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initReData(IntHolder event) {
        // Events with any other value are ignored here.
        if (event.value == -1) {
            updateUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null until the next onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /** Reloads the user row and the room list. */
    public static void refreshData(final HomeFragmentActivity fragment) {
        // The user row updates at once from stored values; only the room list waits for the
        // network.
        fragment.updateUserInfo();
        Request request = new PostRequest<>(MyApplication.baseUrl + MyApplication.goodsListPath);
        request.params("host", 1);
        request.params("token", ImageUtils.getString(MyApplication.context, "token"));
        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // Both outcomes end the refresh animation, so it never keeps spinning after a
                // reply or an error.
                super.onError(response);
                fragment.homeRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<String> response) {
                fragment.homeRefreshLayout.finishRefresh();
                try {
                    JSONObject result = new JSONObject(response.body());
                    // getString turns a numeric errcode into text, so a 200 sent as a number or as
                    // a string both match "200".
                    if (result.getString("errcode").equals("200")) {
                        fragment.showRooms(result.getJSONArray("data"));
                    } else {
                        // Any other errcode shows a failure toast and leaves the existing tiles
                        // and tabs in place.
                        ToastHelper.showShortToast(MyApplication.context, "获取列表失败");
                    }
                } catch (JSONException e) {
                    // A malformed reply or missing field is only printed; whatever showRooms had
                    // not reached yet keeps its old content.
                    e.printStackTrace();
                }
            }
        });
    }

    public final void updateUserInfo() {
        // The avatar URL is baseUrl plus "/static/" plus the stored file name, the same prefix as
        // imageBaseUrl.
        if (ImageUtils.isLoggedIn()) {
            homeFragmentIsloginTv.setText(ImageUtils.getString(MyApplication.context, "nickName"));
            ImageLoader.getInstance().displayImage(MyApplication.baseUrl + "/static/" + ImageUtils.getString(MyApplication.context, "avatar"), homeUserInfoRiv);
        } else {
            homeFragmentIsloginTv.setText("未登录，点击头像登录");
            homeUserInfoRiv.setImageResource(R.drawable.icon3);
        }
    }

    /**
     * Order matters: index n is tile n here and room n in rooms, in both showRooms and
     * onViewClicked.
     */
    public RelativeLayout[] tiles() {
        return new RelativeLayout[]{homeGoodsRl1, homeGoodsRl2, homeGoodsRl3, homeGoodsRl4, homeGoodsRl5,
                homeGoodsRl6, homeGoodsRl7, homeGoodsRl8, homeGoodsRl9};
    }

    /** Fills the tiles (image, title; tiles and rows without a room stay hidden) and one tab per category. */
    public void showRooms(JSONArray data) throws JSONException {
        // Stored before the tiles are filled, so a tile tap indexes the same array the tiles show.
        rooms = data;
        RelativeLayout[] tiles = tiles();
        for (int i = 0; i < tiles.length; i++) {
            // Empty tiles become INVISIBLE and keep their place in a partly filled row. i - i % 3
            // is the first tile of i's row, and a row's shared parent is shown only when that
            // first tile has a room. For example, with 4 rooms the row of tiles 3 to 5 starts at
            // 3, which is less than 4, so it shows; the row of tiles 6 to 8 starts at 6, so it is
            // GONE.
            tiles[i].setVisibility(i < data.length() ? View.VISIBLE : View.INVISIBLE);
            ((View) tiles[i].getParent()).setVisibility(i - i % 3 < data.length() ? View.VISIBLE : View.GONE);
            if (i < data.length()) {
                // Each tile's layout must have the image as child 0 and the title as child 1.
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + data.getJSONObject(i).getString("img"), (ImageView) tiles[i].getChildAt(0));
                ((TextView) tiles[i].getChildAt(1)).setText(data.getJSONObject(i).getString("title"));
            }
        }
        // Tabs follow each category's first appearance: categories A, B, A, C give tabs A, B, C.
        final List<String> categories = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            if (!categories.contains(data.getJSONObject(i).getString("category"))) {
                categories.add(data.getJSONObject(i).getString("category"));
            }
        }
        // A state adapter makes fresh pages on every refresh, so each page reloads its list.
        homeGoodsListVp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            // Each page is a fresh fragment created for the category at its position.
            @Override
            public Fragment getItem(int position) {
                return GoodsListFragment.newInstance(categories.get(position));
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position);
            }
        });
        // Linked after the pager has its adapter, so the tab strip takes its titles from
        // getPageTitle.
        homeGroupTablayout.setViewPager(homeGoodsListVp);
    }

    /** Opens a room: SecretBoxActivity titles itself with the category and loads the saved roomID. */
    public static void openRoom(Context context, JSONObject room) {
        try {
            // The id is saved before the activity starts, so it is already stored when
            // SecretBoxActivity reads it.
            ImageUtils.saveString(context, "roomID", room.getString("id"));
            Intent intent = new Intent(context, SecretBoxActivity.class);
            // A room without "id" or "category" throws JSONException, which is caught below, so
            // nothing opens.
            intent.putExtra("category", room.getString("category"));
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.home_userInfo_riv, R.id.home_boxdesc_tv, R.id.home_goods_rl1, R.id.home_goods_rl2,
            R.id.home_goods_rl3, R.id.home_goods_rl4, R.id.home_goods_rl5, R.id.home_goods_rl6,
            R.id.home_goods_rl7, R.id.home_goods_rl8, R.id.home_goods_rl9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_userInfo_riv:
                if (ImageUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), SettingUserInfoActivity.class));
                } else {
                    showLoginPopup();
                }
                break;
            case R.id.home_boxdesc_tv:
                startActivity(new Intent(getActivity(), SecretBoxDescActivity.class));
                break;
            // The tapped tile's index in tiles() picks the room at the same index in rooms.
            default:
                // One of the nine tiles; only tiles holding a room are visible.
                openRoom(getActivity(), rooms.optJSONObject(Arrays.asList(tiles()).indexOf(view)));
        }
    }

    public final void showLoginPopup() {
        // The popup's button dismisses the popup before opening LoginActivity.
        loginPopup = new LoginAgreementPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginPopup.dismiss();
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        // Shown centred over this fragment's root view, so it needs the view to exist.
        loginPopup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }
}
