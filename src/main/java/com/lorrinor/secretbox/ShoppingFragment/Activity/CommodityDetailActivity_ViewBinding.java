/*
 * Binds the detail page's views onto a CommodityDetailActivity, routes six clickable views to its
 * onViewClicked, and releases both in unbind. The constructor finds each view by id within source.
 * Views that have a field are cast to that field's type and stored in the target, while
 * shopping_car_view and order_detail_view have no field and only receive listeners. The six
 * clicked views are kept in this object's View fields, since unbind needs them to remove the
 * listeners. The target reference shows whether the bindings are live, so unbind may be called
 * only once.
 */
package com.lorrinor.secretbox.ShoppingFragment.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.lorrinor.secretbox.R;
import com.youth.banner.Banner;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard at the start of unbind checks it.
   */
  public CommodityDetailActivity target;

  public View commDetailBack1View;

  public View commDetailBackView;

  public View commDetailCommodityGgView;

  public View commDetailSelectAddressView;

  /**
   * shoppingCarView and orderDetailView have no matching field in the target; these are the only
   * references the binding keeps to them.
   */
  public View shoppingCarView;

  public View orderDetailView;

  /**
   * Runs on the UI thread. A missing id makes findRequiredView throw IllegalStateException naming
   * the quoted field or method, and a view of the wrong class makes the cast throw, so a layout
   * lacking any of these views fails during binding.
   */
  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.commTopRl = Utils.findRequiredViewAsType(source, R.id.comm_top_rl, "field 'commTopRl'", RelativeLayout.class);
    // For a view that is both a field and a click target, one lookup serves three uses: the cast
    // into the target field, the saved copy for unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.comm_detail_back1, "field 'commDetailBack1' and method 'onViewClicked'");
    target.commDetailBack1 = Utils.castView(view, R.id.comm_detail_back1, "field 'commDetailBack1'", ImageView.class);
    commDetailBack1View = view;
    // Each anonymous listener captures the final target and forwards the clicked view, and
    // onViewClicked branches on its id. DebouncingOnClickListener ignores further clicks on
    // debounced views until the main thread has run once more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commDetailTitle = Utils.findRequiredViewAsType(source, R.id.comm_detail_title, "field 'commDetailTitle'", TextView.class);
    target.commTopRl1 = Utils.findRequiredViewAsType(source, R.id.comm_top_rl1, "field 'commTopRl1'", RelativeLayout.class);
    target.commAppbar = Utils.findRequiredViewAsType(source, R.id.comm_appbar, "field 'commAppbar'", AppBarLayout.class);
    target.mCvCountdownView = Utils.findRequiredViewAsType(source, R.id.mCvCountdownView, "field 'mCvCountdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.comm_detail_back, "field 'commDetailBack' and method 'onViewClicked'");
    target.commDetailBack = Utils.castView(view, R.id.comm_detail_back, "field 'commDetailBack'", ImageView.class);
    commDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv123 = Utils.findRequiredViewAsType(source, R.id.tv123, "field 'tv123'", TextView.class);
    target.commDetailMiaoshaPrice = Utils.findRequiredViewAsType(source, R.id.comm_detail_miaosha_price, "field 'commDetailMiaoshaPrice'", TextView.class);
    target.commDetailMiaoshaPrice1 = Utils.findRequiredViewAsType(source, R.id.comm_detail_miaosha_price1, "field 'commDetailMiaoshaPrice1'", TextView.class);
    target.commDetailMiaoshaPrice2 = Utils.findRequiredViewAsType(source, R.id.comm_detail_miaosha_price2, "field 'commDetailMiaoshaPrice2'", TextView.class);
    target.commDetailCommodityMiaoshaData = Utils.findRequiredViewAsType(source, R.id.comm_detail_commodity_miaosha_data, "field 'commDetailCommodityMiaoshaData'", RelativeLayout.class);
    target.commDetailNowPrice = Utils.findRequiredViewAsType(source, R.id.comm_detail_now_price, "field 'commDetailNowPrice'", TextView.class);
    target.commDetailNowPrice1 = Utils.findRequiredViewAsType(source, R.id.comm_detail_now_price1, "field 'commDetailNowPrice1'", TextView.class);
    target.commDetailOldPrice = Utils.findRequiredViewAsType(source, R.id.comm_detail_old_price, "field 'commDetailOldPrice'", TextView.class);
    target.commDetailCommodityData = Utils.findRequiredViewAsType(source, R.id.comm_detail_commodity_data, "field 'commDetailCommodityData'", RelativeLayout.class);
    target.commDetailCommodityName = Utils.findRequiredViewAsType(source, R.id.comm_detail_commodity_name, "field 'commDetailCommodityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comm_detail_commodity_gg, "field 'commDetailCommodityGg' and method 'onViewClicked'");
    target.commDetailCommodityGg = Utils.castView(view, R.id.comm_detail_commodity_gg, "field 'commDetailCommodityGg'", RelativeLayout.class);
    commDetailCommodityGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comm_detail_select_address, "field 'commDetailSelectAddress' and method 'onViewClicked'");
    target.commDetailSelectAddress = Utils.castView(view, R.id.comm_detail_select_address, "field 'commDetailSelectAddress'", RelativeLayout.class);
    commDetailSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoppingCarNumber = Utils.findRequiredViewAsType(source, R.id.shopping_car_number, "field 'shoppingCarNumber'", TextView.class);
    // The description names only the method because this id is bound for its click alone, so no
    // cast is done and no target field is written.
    view = Utils.findRequiredView(source, R.id.shopping_car_view, "method 'onViewClicked'");
    shoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_view, "method 'onViewClicked'");
    orderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the target's references to its views, so an activity that is
    // still held does not keep the old view tree alive.
    target.banner = null;
    target.collapsingToolbar = null;
    target.commTopRl = null;
    target.commDetailBack1 = null;
    target.commDetailTitle = null;
    target.commTopRl1 = null;
    target.commAppbar = null;
    target.mCvCountdownView = null;
    target.commDetailBack = null;
    target.toolbar = null;
    target.tv123 = null;
    target.commDetailMiaoshaPrice = null;
    target.commDetailMiaoshaPrice1 = null;
    target.commDetailMiaoshaPrice2 = null;
    target.commDetailCommodityMiaoshaData = null;
    target.commDetailNowPrice = null;
    target.commDetailNowPrice1 = null;
    target.commDetailOldPrice = null;
    target.commDetailCommodityData = null;
    target.commDetailCommodityName = null;
    target.commDetailCommodityGg = null;
    target.commDetailSelectAddress = null;
    target.shoppingCarNumber = null;

    // Listeners are removed because each one holds the target through its captured variable. The
    // saved views are then nulled so this binding holds nothing either.
    commDetailBack1View.setOnClickListener(null);
    commDetailBack1View = null;
    commDetailBackView.setOnClickListener(null);
    commDetailBackView = null;
    commDetailCommodityGgView.setOnClickListener(null);
    commDetailCommodityGgView = null;
    commDetailSelectAddressView.setOnClickListener(null);
    commDetailSelectAddressView = null;
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
  }
}
