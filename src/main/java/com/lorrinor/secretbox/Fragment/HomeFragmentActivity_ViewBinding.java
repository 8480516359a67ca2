/*
 * Wires the views of HomeFragmentActivity's layout into its fields and routes clicks on eleven of
 * them to its onViewClicked. The constructor resolves each id in the given root view, checks the
 * view's type and assigns the field. A missing id or a wrong type throws, and the message names
 * the field. Clicks on homeUserInfoRiv, homeBoxdescTv and the nine goods rows all go through
 * debouncing listeners to the one handler. unbind clears those fields and listeners and may run
 * only once; a second call throws.
 */
package com.lorrinor.secretbox.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. It becomes null inside unbind, and that is how
   * a repeated unbind is detected.
   */
  public HomeFragmentActivity target;

  /**
   * Each view* field keeps one clickable view. unbind nulls the fragment's own fields first, so
   * these are what it uses to remove the listener afterwards.
   */
  public View viewHomeUserInfoRiv;

  public View viewHomeBoxdescTv;

  public View viewHomeGoodsRl1;

  public View viewHomeGoodsRl2;

  public View viewHomeGoodsRl3;

  public View viewHomeGoodsRl4;

  public View viewHomeGoodsRl5;

  public View viewHomeGoodsRl6;

  public View viewHomeGoodsRl7;

  public View viewHomeGoodsRl8;

  public View viewHomeGoodsRl9;

  /**
   * Must run on the UI thread, and source must be the root of the inflated layout. A view that
   * only fills a field uses one typed lookup. A view that also takes a click is found first and
   * then cast, so the same instance gets both the field and the listener.
   */
  @UiThread
  public HomeFragmentActivity_ViewBinding(final HomeFragmentActivity target, View source) {
    this.target = target;

    View view;
    target.homeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'homeRefreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the method, so a failed lookup says which use
    // needed the view.
    view = Utils.findRequiredView(source, R.id.home_userInfo_riv, "field 'homeUserInfoRiv' and method 'onViewClicked'");
    target.homeUserInfoRiv = Utils.castView(view, R.id.home_userInfo_riv, "field 'homeUserInfoRiv'", CircleImageView.class);
    viewHomeUserInfoRiv = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier click from any
    // debouncing listener is still waiting for its re-enable to run on the main looper. A fast
    // double tap therefore reaches onViewClicked once, and the handler tells the views apart by
    // v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeLoginRl = Utils.findRequiredViewAsType(source, R.id.home_login_rl, "field 'homeLoginRl'", RelativeLayout.class);
    target.homeMianfei15yuanTv = Utils.findRequiredViewAsType(source, R.id.home_mianfei_15yuan_tv, "field 'homeMianfei15yuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_boxdesc_tv, "field 'homeBoxdescTv' and method 'onViewClicked'");
    target.homeBoxdescTv = Utils.castView(view, R.id.home_boxdesc_tv, "field 'homeBoxdescTv'", TextView.class);
    viewHomeBoxdescTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeGroupTablayout = Utils.findRequiredViewAsType(source, R.id.home_group_tablayout, "field 'homeGroupTablayout'", SlidingTabLayout.class);
    // The nine goods rows are bound the same way as the two views above, and all of them share the
    // single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.home_goods_rl1, "field 'homeGoodsRl1' and method 'onViewClicked'");
    target.homeGoodsRl1 = Utils.castView(view, R.id.home_goods_rl1, "field 'homeGoodsRl1'", RelativeLayout.class);
    viewHomeGoodsRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl2, "field 'homeGoodsRl2' and method 'onViewClicked'");
    target.homeGoodsRl2 = Utils.castView(view, R.id.home_goods_rl2, "field 'homeGoodsRl2'", RelativeLayout.class);
    viewHomeGoodsRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl3, "field 'homeGoodsRl3' and method 'onViewClicked'");
    target.homeGoodsRl3 = Utils.castView(view, R.id.home_goods_rl3, "field 'homeGoodsRl3'", RelativeLayout.class);
    viewHomeGoodsRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl4, "field 'homeGoodsRl4' and method 'onViewClicked'");
    target.homeGoodsRl4 = Utils.castView(view, R.id.home_goods_rl4, "field 'homeGoodsRl4'", RelativeLayout.class);
    viewHomeGoodsRl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl5, "field 'homeGoodsRl5' and method 'onViewClicked'");
    target.homeGoodsRl5 = Utils.castView(view, R.id.home_goods_rl5, "field 'homeGoodsRl5'", RelativeLayout.class);
    viewHomeGoodsRl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl6, "field 'homeGoodsRl6' and method 'onViewClicked'");
    target.homeGoodsRl6 = Utils.castView(view, R.id.home_goods_rl6, "field 'homeGoodsRl6'", RelativeLayout.class);
    viewHomeGoodsRl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl7, "field 'homeGoodsRl7' and method 'onViewClicked'");
    target.homeGoodsRl7 = Utils.castView(view, R.id.home_goods_rl7, "field 'homeGoodsRl7'", RelativeLayout.class);
    viewHomeGoodsRl7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl8, "field 'homeGoodsRl8' and method 'onViewClicked'");
    target.homeGoodsRl8 = Utils.castView(view, R.id.home_goods_rl8, "field 'homeGoodsRl8'", RelativeLayout.class);
    viewHomeGoodsRl8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_goods_rl9, "field 'homeGoodsRl9' and method 'onViewClicked'");
    target.homeGoodsRl9 = Utils.castView(view, R.id.home_goods_rl9, "field 'homeGoodsRl9'", RelativeLayout.class);
    viewHomeGoodsRl9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last two fields get no listener.
    target.homeGoodsListVp = Utils.findRequiredViewAsType(source, R.id.home_goods_list_vp, "field 'homeGoodsListVp'", ViewPager.class);
    target.homeFragmentIsloginTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_islogin_tv, "field 'homeFragmentIsloginTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and sets it to null before anything else, so a second call throws instead of
    // clearing twice.
    HomeFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the views of the layout that was
    // bound.
    target.homeRefreshLayout = null;
    target.homeUserInfoRiv = null;
    target.homeLoginRl = null;
    target.homeMianfei15yuanTv = null;
    target.homeBoxdescTv = null;
    target.homeGroupTablayout = null;
    target.homeGoodsRl1 = null;
    target.homeGoodsRl2 = null;
    target.homeGoodsRl3 = null;
    target.homeGoodsRl4 = null;
    target.homeGoodsRl5 = null;
    target.homeGoodsRl6 = null;
    target.homeGoodsRl7 = null;
    target.homeGoodsRl8 = null;
    target.homeGoodsRl9 = null;
    target.homeGoodsListVp = null;
    target.homeFragmentIsloginTv = null;

    // Listeners are removed through the saved views because the fragment's fields were already
    // nulled above. Each anonymous listener holds target, so a listener left in place would keep
    // the fragment reachable from its view.
    viewHomeUserInfoRiv.setOnClickListener(null);
    viewHomeUserInfoRiv = null;
    viewHomeBoxdescTv.setOnClickListener(null);
    viewHomeBoxdescTv = null;
    viewHomeGoodsRl1.setOnClickListener(null);
    viewHomeGoodsRl1 = null;
    viewHomeGoodsRl2.setOnClickListener(null);
    viewHomeGoodsRl2 = null;
    viewHomeGoodsRl3.setOnClickListener(null);
    viewHomeGoodsRl3 = null;
    viewHomeGoodsRl4.setOnClickListener(null);
    viewHomeGoodsRl4 = null;
    viewHomeGoodsRl5.setOnClickListener(null);
    viewHomeGoodsRl5 = null;
    viewHomeGoodsRl6.setOnClickListener(null);
    viewHomeGoodsRl6 = null;
    viewHomeGoodsRl7.setOnClickListener(null);
    viewHomeGoodsRl7 = null;
    viewHomeGoodsRl8.setOnClickListener(null);
    viewHomeGoodsRl8 = null;
    viewHomeGoodsRl9.setOnClickListener(null);
    viewHomeGoodsRl9 = null;
  }
}
