/*
 * Connects ShoppingFragmentActivity's fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each required id in the source view, casts it into
 * the matching fragment field, and sends clicks on three of them to onViewClicked. unbind clears
 * those fields and listeners. It must run exactly once for each constructed binding.
 */
package com.lorrinor.secretbox.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShoppingFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and that null is how a second unbind is detected.
   */
  public ShoppingFragmentActivity target;

  /**
   * Holds the clickable views separately so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  public View shoppingMianfei15yuanTvView;

  public View shoppingCarTopLlView;

  public View shoppingLoginBtnView;

  @UiThread
  public ShoppingFragmentActivity_ViewBinding(final ShoppingFragmentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the source layout or the view has another
    // type. A layout without one of these ids therefore fails at bind time.
    target.shoppingUserPhoto = Utils.findRequiredViewAsType(source, R.id.shopping_user_photo, "field 'shoppingUserPhoto'", CircleImageView.class);
    target.shoppingCarNumber = Utils.findRequiredViewAsType(source, R.id.shopping_car_number, "field 'shoppingCarNumber'", TextView.class);
    // The clickable views are fetched as plain Views first so the same reference can be kept in a
    // field and given a listener before the typed cast is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.shopping_mianfei_15yuan_tv, "field 'shoppingMianfei15yuanTv' and method 'onViewClicked'");
    target.shoppingMianfei15yuanTv = Utils.castView(view, R.id.shopping_mianfei_15yuan_tv, "field 'shoppingMianfei15yuanTv'", TextView.class);
    shoppingMianfei15yuanTvView = view;
    // The debouncing listener drops a rapid repeat tap, so one tap triggers one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shoppingCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.shopping_common_tab_layout, "field 'shoppingCommonTabLayout'", SlidingTabLayout.class);
    target.shoppingVp = Utils.findRequiredViewAsType(source, R.id.shopping_vp, "field 'shoppingVp'", ViewPager.class);
    target.shoppingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shopping_RefreshLayout, "field 'shoppingRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.shopping_car_top_ll, "field 'shoppingCarTopLl' and method 'onViewClicked'");
    target.shoppingCarTopLl = Utils.castView(view, R.id.shopping_car_top_ll, "field 'shoppingCarTopLl'", LinearLayout.class);
    shoppingCarTopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_login_btn, "field 'shoppingLoginBtn' and method 'onViewClicked'");
    target.shoppingLoginBtn = Utils.castView(view, R.id.shopping_login_btn, "field 'shoppingLoginBtn'", TextView.class);
    shoppingLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragmentActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingUserPhoto = null;
    target.shoppingCarNumber = null;
    target.shoppingMianfei15yuanTv = null;
    target.shoppingCommonTabLayout = null;
    target.shoppingVp = null;
    target.shoppingRefreshLayout = null;
    target.shoppingCarTopLl = null;
    target.shoppingLoginBtn = null;

    // Listeners are removed through the saved view references, because the fragment's fields were
    // just cleared.
    shoppingMianfei15yuanTvView.setOnClickListener(null);
    shoppingMianfei15yuanTvView = null;
    shoppingCarTopLlView.setOnClickListener(null);
    shoppingCarTopLlView = null;
    shoppingLoginBtnView.setOnClickListener(null);
    shoppingLoginBtnView = null;
  }
}
