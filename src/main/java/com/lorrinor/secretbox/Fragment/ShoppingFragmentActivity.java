/*
 * Shows the shopping page: six child pages in a swipeable pager under a tab strip, a top bar that
 * switches between a cart entry and a login button, and a pull-down refresh that only re-applies
 * the stored login flag. onCreate builds the pages once for each fragment instance. onCreateView
 * binds the views, applies the login state, and then wires the pager, tabs and refresh header.
 * ShoppingFragmentActivity_ViewBinding routes taps on the cart bar, voucher text and login button
 * to onViewClicked, which opens a screen, posts a voucher request or shows a login popup.
 */
package com.lorrinor.secretbox.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.Activity.LoginActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import com.lorrinor.secretbox.ShoppingFragment.Activity.ShoppingCarActivity;
import com.lorrinor.secretbox.ShoppingFragment.BaseShoppingFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.LoginClickListener;
import app.callback.ShoppingCallback;
import app.popup.SharePopup;
import app.popup.LoginAgreementPopup;
import app.shopping.util.ImageUtils;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ShoppingFragmentActivity extends Fragment {

    public Unbinder unbinder;
    @BindView(R.id.shopping_user_photo)
    public CircleImageView shoppingUserPhoto;
    @BindView(R.id.shopping_car_number)
    public TextView shoppingCarNumber;
    @BindView(R.id.shopping_mianfei_15yuan_tv)
    public TextView shoppingMianfei15yuanTv;
    @BindView(R.id.shopping_common_tab_layout)
    public SlidingTabLayout shoppingCommonTabLayout;
    @BindView(R.id.shopping_vp)
    public ViewPager shoppingVp;
    @BindView(R.id.shopping_RefreshLayout)
    public SmartRefreshLayout shoppingRefreshLayout;
    @BindView(R.id.shopping_car_top_ll)
    public LinearLayout shoppingCarTopLl;
    @BindView(R.id.shopping_login_btn)
    public TextView shoppingLoginBtn;

    /**
     * Filled in onCreate with one page per icon and read by ShoppingPagerAdapter. Both titles and
     * icons hold six entries, so page positions 0 to 5 each have a title.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final String[] titles = {"热门", "精选", "秒杀", "美妆", "数码", "生活"};
    public final int[] icons = {R.drawable.yinxing, R.drawable.blue_logo, R.drawable.miaosha, R.drawable.meizhuang, R.drawable.shuma, R.drawable.shenghuo};
    public SharePopup confirmPopup;
    public ProgressDialog progressDialog;
    public LoginAgreementPopup loginPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once for each fragment instance while onCreateView may run again, so a
        // recreated view reuses these six pages instead of appending more.
        for (int i : icons) {
            BaseShoppingFragment baseShoppingFragment = new BaseShoppingFragment();
            // Each page gets the drawable resource id itself as its layoutType, not the loop
            // index.
            baseShoppingFragment.layoutType = i;
            fragments.add(baseShoppingFragment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_layout, null);
        // Binding must come before updateLoginState and the pager setup, since both use the bound
        // views. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        updateLoginState();
        // The pages are nested inside this fragment, so they are managed by the child fragment
        // manager rather than the activity's.
        shoppingVp.setAdapter(new ShoppingPagerAdapter(getChildFragmentManager()));
        // The tab strip builds its tabs from the pager's adapter, which is why the adapter is set
        // first.
        shoppingCommonTabLayout.setViewPager(shoppingVp);
        // 在下标 2 的标签上显示提示，超出标签数时取最后一个
        int tabCount = shoppingCommonTabLayout.mTabCount;
        // With the six tabs here, tabCount is 6, 2 >= 6 is false, and the badge goes on index 2.
        // With only two tabs it would go on index 1.
        shoppingCommonTabLayout.showMsg(2 >= tabCount ? tabCount - 1 : 2, 0);
        // Index 3 gets a badge showing 5, and the next call shifts that badge's position.
        shoppingCommonTabLayout.showMsg(3, 5);
        shoppingCommonTabLayout.setMsgMargin(3, 0, 10);
        // Only pull-down refresh is used; pulling up to load more is turned off.
        shoppingRefreshLayout.setEnableLoadMore(false);
        ImageUtils.initRefreshHeader(shoppingRefreshLayout, getActivity());
        // A refresh makes no network call. It re-applies the stored login state, and
        // updateLoginState then closes the refresh header.
        shoppingRefreshLayout.mRefreshListener = new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadState(ShoppingFragmentActivity.this);
            }
        };

        return view;
    }

    public static void reloadState(ShoppingFragmentActivity fragment) {
        fragment.updateLoginState();
    }

    /**
     * Shows the cart bar with the stored avatar when logged in, and the login button otherwise. It
     * ends with finishRefresh in both branches so a running pull-down always stops. The same call
     * at view creation runs while no refresh is active.
     */
    public final void updateLoginState() {
        // The login flag is the stored key isLogin, as on the user page.
        if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
            ImageLoader.getInstance().displayImage(ImageUtils.getString(MyApplication.context, "avatar"), shoppingUserPhoto);
            shoppingCarTopLl.setVisibility(View.VISIBLE);
            shoppingLoginBtn.setVisibility(View.GONE);
        } else {
            shoppingCarTopLl.setVisibility(View.GONE);
            shoppingLoginBtn.setVisibility(View.VISIBLE);
        }
        shoppingRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so no code may touch those views after this.
        unbinder.unbind();
    }

    @OnClick({R.id.shopping_car_top_ll, R.id.shopping_mianfei_15yuan_tv, R.id.shopping_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_car_top_ll:
                Intent intent = new Intent(getActivity(), ShoppingCarActivity.class);
                startActivity(intent);
                break;
            case R.id.shopping_mianfei_15yuan_tv:
                // Logged-in users post the stored token and user id to the voucher URL, and
                // ShoppingCallback receives the result with this fragment. The progress dialog is
                // kept in a field rather than a local.
                if (ImageUtils.getBoolean(MyApplication.context, "isLogin")) {
                    progressDialog = ImageUtils.createLoadingDialog(getActivity());
                    Request httpRequest = new PostRequest<>(MyApplication.freeVoucherUrl);
                    httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                    httpRequest.params("user_id", ImageUtils.getString(MyApplication.context, "userID"));
                    httpRequest.execute(new ShoppingCallback(this));
                } else {
                    // A logged-out user gets the login agreement popup, and its click handling
                    // goes to LoginClickListener with this fragment.
                    loginPopup = new LoginAgreementPopup(getActivity(), new LoginClickListener(this));
                    // showAtLocation needs an anchor view, so a fresh inflation of this page's
                    // layout is passed as that anchor.
                    View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shopping_layout, null);
                    loginPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.shopping_login_btn:
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                startActivity(loginIntent);
                break;
        }
    }

    /**
     * Serves the pages from fragments and the labels from titles, both by position. getCount
     * follows fragments.size(), so titles must have at least as many entries.
     */
    public class ShoppingPagerAdapter extends FragmentPagerAdapter {

        public ShoppingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
