/*
 * Shows the lottery screen. onCreate inflates the layout, binds the annotated fields through
 * ButterKnife, applies immersive status-bar styling, sets up the refresh header with load-more
 * turned off, and fills the text banner. The only bound click is the action button, and it closes
 * the screen.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.lorrinor.secretbox.R;
import com.lorrinor.secretbox.Utils.LuckyMonkeyPanelView;

import app.shopping.util.ImageUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends AppCompatActivity {

    @BindView(R.id.lucky_panel)
    public LuckyMonkeyPanelView luckyPanel;
    @BindView(R.id.btn_action)
    public LinearLayout btnAction;
    @BindView(R.id.view_container)
    public LinearLayout viewContainer;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.lottery_banner)
    public TextBannerView lotteryBanner;

    @OnClick({R.id.btn_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_action:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        // This call must come after setContentView, because binding searches the inflated layout.
        // Every @BindView field is null before it.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        ImageUtils.initRefreshHeader(refreshLayout, this);
        // Only pull-to-refresh stays enabled. No refresh listener is attached in this class.
        refreshLayout.setEnableLoadMore(false);

        List<String> list = new ArrayList<>();
        // Builds five banner entries whose text contains the index, from 0 to 4.
        for (int i = 0; i < 5; i++) {
            list.add("第" + i + "个数据");
        }
        lotteryBanner.setDatas(list);


        luckyPanel.setView(luckyPanel);
    }
}
