/*
 * Shows one commodity's detail page: a collapsing app bar with an image carousel, a flash-sale
 * block with a countdown, normal and struck-through prices, and rows that open popups or other
 * screens. onCreate sets the layout, makes the status bar translucent and binds the annotated view
 * fields. It then sets up the carousel, starts the countdown and attaches listeners. onStart and
 * onStop resume and pause the carousel as the page shows and hides. Clicks on the six annotated
 * ids all reach onViewClicked, which branches on the view id, and uiHandler swaps the flash-sale
 * block for the normal price block on message 101.
 */
package com.lorrinor.secretbox.ShoppingFragment.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lorrinor.secretbox.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import com.gyf.barlibrary.ImmersionBar;

import app.popup.AddressPopup;
import app.popup.PhotoPopup;
import app.popup.SpecPickerPopup;
import app.shopping.ui.listeners.BannerClickListener;
import app.shopping.ui.listeners.CommodityOffsetListener;
import app.shopping.ui.listeners.CountdownListener;

import java.util.ArrayList;

public class CommodityDetailActivity extends AppCompatActivity {


    /**
     * The annotated fields stay non-private because the generated binding class assigns them
     * directly. Each is null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.comm_top_rl)
    public RelativeLayout commTopRl;
    @BindView(R.id.comm_detail_back1)
    public ImageView commDetailBack1;
    @BindView(R.id.comm_detail_title)
    public TextView commDetailTitle;
    @BindView(R.id.comm_top_rl1)
    public RelativeLayout commTopRl1;
    @BindView(R.id.comm_appbar)
    public AppBarLayout commAppbar;
    @BindView(R.id.mCvCountdownView)
    public CountdownView mCvCountdownView;
    @BindView(R.id.comm_detail_back)
    public ImageView commDetailBack;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv123)
    public TextView tv123;
    @BindView(R.id.comm_detail_miaosha_price)
    public TextView commDetailMiaoshaPrice;
    @BindView(R.id.comm_detail_miaosha_price1)
    public TextView commDetailMiaoshaPrice1;
    @BindView(R.id.comm_detail_miaosha_price2)
    public TextView commDetailMiaoshaPrice2;
    @BindView(R.id.comm_detail_commodity_miaosha_data)
    public RelativeLayout commDetailCommodityMiaoshaData;
    @BindView(R.id.comm_detail_now_price)
    public TextView commDetailNowPrice;
    @BindView(R.id.comm_detail_now_price1)
    public TextView commDetailNowPrice1;
    @BindView(R.id.comm_detail_old_price)
    public TextView commDetailOldPrice;
    @BindView(R.id.comm_detail_commodity_data)
    public RelativeLayout commDetailCommodityData;
    @BindView(R.id.comm_detail_commodity_name)
    public TextView commDetailCommodityName;
    @BindView(R.id.comm_detail_commodity_gg)
    public RelativeLayout commDetailCommodityGg;
    @BindView(R.id.comm_detail_select_address)
    public RelativeLayout commDetailSelectAddress;

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE;
    }

    /**
     * Holds one of the three app-bar states above; nothing in this class assigns it, so within
     * this class it stays null.
     */
    public AppBarState appBarState;

    /**
     * Each popup field gets a new instance every time one is shown, so it only refers to the most
     * recently opened popup of its kind.
     */
    public AddressPopup addressPopup;
    public SpecPickerPopup specPopup;
    public PhotoPopup detailPopup;

    /**
     * Both hold a freshly inflated, unattached copy of shopping_comm_detail that serves only as
     * the anchor argument to showAtLocation.
     */
    public View popupAnchor;
    public View popupContentView;

    //购物车图标上角显示购物车中商品的个数
    @BindView(R.id.shopping_car_number)
    public TextView shoppingCarNumber;

    /**
     * 收到101消息时隐藏秒杀信息，显示普通商品信息
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored. For 101, GONE removes the flash-sale block from
            // layout entirely, and the normal price block takes its place.
            if (msg.what == 101) {
                commDetailCommodityMiaoshaData.setVisibility(View.GONE);
                commDetailCommodityData.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 在页面中央显示弹窗
     */
    public static void showPhotoPopup(CommodityDetailActivity activity, String content) {
        // The method is static and takes the activity as a parameter, so it can be called for any
        // CommodityDetailActivity. CENTER gravity with offsets 0, 0 places the popup in the middle
        // of the window.
        activity.detailPopup = new PhotoPopup(activity, content);
        activity.popupAnchor = LayoutInflater.from(activity).inflate(R.layout.shopping_comm_detail, null);
        activity.detailPopup.showAtLocation(activity.popupAnchor, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_comm_detail);


        // The status-bar alpha is written into mBarParams before init(), the call that applies the
        // parameters to the window.
        ImmersionBar helper = ImmersionBar.with(this);
        helper.mBarParams.statusBarAlpha = 0.3f;
        helper.init();
        //必须在setContentView之后
        ButterKnife.bind(this);

        //获取上一个界面传入的商品ID
        String commID = getIntent().getStringExtra("commID");



        // getStringExtra returns null when the intent has no "commID" extra, and that prints here
        // as "null".
        System.out.println("commID------:" + commID);


        //初始化轮播数据
        //-----------------------轮播测试数据
        ArrayList<String> list_url = new ArrayList<>();
        list_url.add("https://static.example/box/%E7%94%B71%403x.png");
        list_url.add("https://static.example/box/%E7%94%B72%403x.png");
        list_url.add("https://static.example/box/bai2.jpeg");
        list_url.add("https://static.example/box/bai7.jpeg");
        list_url.add("https://static.example/box/bai9.jpeg");


        //-------------------轮播图
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        // BannerImageLoader casts each entry to String, so the list given to setImages must hold
        // only strings.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(list_url);
        //轮播动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //----------------轮播点击事件
        banner.setOnBannerListener(new BannerClickListener(this, list_url));
        //开始轮播
        banner.start();


        //---------------------秒杀倒计时
        mCvCountdownView.start(5000L);
        // The countdown started above runs for 5000 ms, five seconds; when it ends,
        // CountdownListener is notified and holds this activity.
        mCvCountdownView.setOnCountdownEndListener(new CountdownListener(this));

        // Both old prices are drawn struck through, keeping the paint's other flags.
        commDetailOldPrice.getPaint().setFlags(commDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commDetailMiaoshaPrice2.getPaint().setFlags(commDetailMiaoshaPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Each change in the app bar's vertical offset, as it collapses or expands, is reported to
        // CommodityOffsetListener, which is built with this activity.
        commAppbar.addOnOffsetChangedListener(new CommodityOffsetListener(this));




    }


    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the page is visible. It starts in onStart, which follows the
        // first start() in onCreate, and stops in onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Bridges the carousel to Universal Image Loader. Paths arrive as Object and views as View, so
     * the casts throw ClassCastException if anything other than a String and an ImageView is
     * passed. The loader singleton must be initialised before displayImage is called.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage((String) path, (ImageView) imageView);
        }
    }


    /**
     * Both back ids finish the page. The spec and address rows each build a new popup and show it
     * at the bottom of the window with zero offsets, and the cart and order views start their
     * activities. An id outside the switch does nothing.
     */
    @OnClick({R.id.comm_detail_back1, R.id.comm_detail_back, R.id.shopping_car_view, R.id.comm_detail_commodity_gg, R.id.comm_detail_select_address, R.id.order_detail_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_detail_back1:
                //点击了返回按钮
                finish();
                break;
            case R.id.comm_detail_back:
                finish();

                break;
            case R.id.shopping_car_view:
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            case R.id.comm_detail_commodity_gg:
                specPopup = new SpecPickerPopup(this);
                popupContentView = LayoutInflater.from(this).inflate(R.layout.shopping_comm_detail, null);
                specPopup.showAtLocation(popupContentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.comm_detail_select_address:
                //从底部弹出选择收货地址的窗口
                addressPopup = new AddressPopup(this);
                popupContentView = LayoutInflater.from(this).inflate(R.layout.shopping_comm_detail, null);
                addressPopup.showAtLocation(popupContentView, Gravity.BOTTOM, 0, 0);


                break;
            case R.id.order_detail_view:
                //跳转到订单详情界面。
                startActivity(new Intent(this, ShoppingOderDetailActivity.class));


                break;

        }
    }


}
