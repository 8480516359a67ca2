/*
 * One home-tab page per category. newInstance puts the category in the argument bundle.
 * onCreateView builds the list, sends rows taps to HomeFragmentActivity.openRoom, and posts a
 * goods-list request whose GoodsListCallback receives this fragment to fill goodsLv and adapter.
 * Row taps read adapter's items array, so they depend on that callback having run.
 */
package com.lorrinor.secretbox.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.adapter.ProductListAdapter;
import app.callback.GoodsListCallback;
import app.shopping.util.ImageUtils;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

/**
 * One page of the home tab: the rooms of one category (argument "category"), loaded into goodsLv
 * by GoodsListCallback; a tapped row opens its room.
 */
public class GoodsListFragment extends Fragment {

    public ListView goodsLv;
    public ProductListAdapter adapter;

    /**
     * The category goes in the arguments rather than a constructor parameter so the framework can
     * recreate the fragment through its no-argument constructor.
     */
    public static GoodsListFragment newInstance(String category) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list, container, false);
        goodsLv = view.findViewById(R.id.goods_lv);
        goodsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // The tapped position indexes the adapter's items array, so the rows must keep
                // that array's order.
                HomeFragmentActivity.openRoom(getActivity(), adapter.items.optJSONObject(position));
            }
        });
        // The request is sent every time the view is created, so a page whose view is rebuilt
        // reloads its list.
        Request request = new PostRequest<>(MyApplication.baseUrl + MyApplication.goodsListPath);
        request.params("host", 1);
        request.params("token", ImageUtils.getString(MyApplication.context, "token"));
        // Sends the same host and token as HomeFragmentActivity.refreshData, plus this page's
        // category.
        request.params("category", getArguments().getString("category"));
        request.execute(new GoodsListCallback(this));
        return view;
    }
}
