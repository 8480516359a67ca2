/*
 * Fills a RecyclerView with thirty generated text entries in a two-column grid and sets a
 * ShoppingFragmentBinder built from this fragment as the adapter's itemClickListener. onCreateView
 * inflates the layout, binds it through ButterKnife and keeps the Unbinder, which onDestroyView
 * uses to release the bindings. SpaceItemDecoration sets the gaps between cells.
 */
package com.lorrinor.secretbox.ShoppingFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.adapter.CommodityAdapter;
import app.shopping.ui.ShoppingFragmentBinder;
import app.shopping.util.ImageUtils;

import java.util.ArrayList;

/*
* 商品列表的fragment，以两列网格显示数据
* */
public class BaseShoppingFragment extends Fragment {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    //数据
    public ArrayList<String> data_list;
    //绑定butterknife
    public Unbinder unbinder;

    /**
     * Read only when onCreateView builds the adapter, so it must be set before the view is
     * created; if never set, it is 0.
     */
    public int layoutType;//传给适配器的显示样式

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.mall_item_fragment, null);
        //绑定view
        unbinder = ButterKnife.bind(this, view);

        //数据初始化
        data_list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            data_list.add("第" + i + "数据");
        }


        //设置LayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //适配器设置
        CommodityAdapter commodityAdapter = new CommodityAdapter(MyApplication.context, data_list,layoutType);
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.itemClickListener = new ShoppingFragmentBinder(this);
        //添加分隔条
        recyclerView.addItemDecoration(new SpaceItemDecoration(ImageUtils.dpToPx(MyApplication.context, 5.0F)));


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears the view references the fragment would otherwise keep after its
        // view is destroyed.
        unbinder.unbind();//解绑butterKnife
    }


    /**
     * 偶数位置的item左边留两倍间距，奇数位置的item右边留两倍间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // With two columns and single-span items, even positions fall in the left column. For
            // space = 10 px, an even item gets left 20, right 5 and top 10, and an odd item gets
            // left 5, right 20 and top 10; bottom stays 0. space / 2 uses integer division, so an
            // odd space rounds down.
            if (parent.getChildPosition(view) % 2 == 0) {
                outRect.left = space * 2;
                outRect.top = space;
                outRect.right = space / 2;
                System.out.println((parent.getChildPosition(view) % 2 == 0) + "--3--" + parent.getChildPosition(view));
            } else {
                outRect.right = space * 2;
                outRect.left = space / 2;
                outRect.top = space;
                System.out.println((parent.getChildPosition(view) % 2 == 0) + "--4--" + parent.getChildPosition(view));

            }


        }
    }



}
