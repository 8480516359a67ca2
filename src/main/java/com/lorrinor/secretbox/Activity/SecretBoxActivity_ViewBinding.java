/*
 * Connects SecretBoxActivity to the views under a given root view. The constructor looks up each
 * required view by id, casts it into the activity's matching field, and gives the clickable views
 * a debouncing listener that passes the click to the activity's one onViewClicked method. unbind
 * undoes this: it nulls the activity's view fields, removes every listener it attached, and drops
 * the references held here. The order is fixed: construction binds, and a single unbind clears. A
 * second unbind finds target already null and throws.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orient.tea.barragephoto.ui.BarrageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SecretBoxActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which treats a
   * null here as proof that the bindings were already cleared.
   */
  public SecretBoxActivity target;

  /**
   * Each field below holds a view that got a click listener, so that unbind can remove the
   * listener later. Views bound only as fields get no entry here.
   */
  public View homeChongzhiView;

  public View homeBoxdescTvView;

  public View homeMianfei15yuanTvView;

  public View homeBox0View;

  public View homeBox1View;

  public View homeBox2View;

  public View homeBox3View;

  public View homeBox4View;

  public View homeBox5View;

  public View homeBox6View;

  public View homeBox7View;

  public View homeBox8View;

  public View home100View;

  public View home300View;

  public View homeCommLeftLlView;

  public View homeCommRigthLlView;

  public View homeCommMinLlView;

  public View homeRechargeView;

  public View homeBoxdescIvView;

  public View secretBackView;

  @UiThread
  public SecretBoxActivity_ViewBinding(SecretBoxActivity target, View source) {
    // The listeners below capture the constructor parameter, not this field. Nulling this field in
    // unbind therefore does not stop them; only removing them in unbind does.
    this.target = target;

    // view is reused for each lookup that needs a listener. Only the activity fields and the
    // fields of this binding keep the references.
    View view;
    // Each clickable view follows the same four steps: find the view, cast it into the activity's
    // field, keep it in a field of this binding, then attach the listener. Dropping the third step
    // leaves a listener that unbind cannot remove.
    view = Utils.findRequiredView(source, R.id.home_chongzhi, "field 'homeChongzhi' and method 'onViewClicked'");
    // castView checks the found view against TextView and reports this field by name if the layout
    // holds some other type.
    target.homeChongzhi = Utils.castView(view, R.id.home_chongzhi, "field 'homeChongzhi'", TextView.class);
    homeChongzhiView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after a click. Quick repeated taps therefore produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked receives the clicked view itself. One method serves every clickable view
        // here, so it must tell them apart by this argument.
        target.onViewClicked(clickedView);
      }
    });
    // Same steps as above. The text view and the image view bound further down both lead to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.home_boxdesc_tv, "field 'homeBoxdescTv' and method 'onViewClicked'");
    target.homeBoxdescTv = Utils.castView(view, R.id.home_boxdesc_tv, "field 'homeBoxdescTv'", TextView.class);
    homeBoxdescTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name and the id must match the layout exactly. If the id is renamed in the layout,
    // this lookup fails when the bind runs.
    view = Utils.findRequiredView(source, R.id.home_mianfei_15yuan_tv, "field 'homeMianfei15yuanTv' and method 'onViewClicked'");
    target.homeMianfei15yuanTv = Utils.castView(view, R.id.home_mianfei_15yuan_tv, "field 'homeMianfei15yuanTv'", TextView.class);
    homeMianfei15yuanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five photo views are bound as fields only. They get no click handler, so no such
    // field is kept for them.
    target.userPhoto1 = Utils.findRequiredViewAsType(source, R.id.user_photo1, "field 'userPhoto1'", CircleImageView.class);
    target.userPhoto2 = Utils.findRequiredViewAsType(source, R.id.user_photo2, "field 'userPhoto2'", CircleImageView.class);
    target.userPhoto3 = Utils.findRequiredViewAsType(source, R.id.user_photo3, "field 'userPhoto3'", CircleImageView.class);
    target.userPhoto4 = Utils.findRequiredViewAsType(source, R.id.user_photo4, "field 'userPhoto4'", CircleImageView.class);
    target.userPhoto5 = Utils.findRequiredViewAsType(source, R.id.user_photo5, "field 'userPhoto5'", CircleImageView.class);
    // homeBox0 through homeBox8 repeat one pattern nine times, with ids home_box0 to home_box8.
    // Each is cast to TextView and each gets its own listener and its own field in this binding.
    view = Utils.findRequiredView(source, R.id.home_box0, "field 'homeBox0' and method 'onViewClicked'");
    target.homeBox0 = Utils.castView(view, R.id.home_box0, "field 'homeBox0'", TextView.class);
    homeBox0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box1, "field 'homeBox1' and method 'onViewClicked'");
    target.homeBox1 = Utils.castView(view, R.id.home_box1, "field 'homeBox1'", TextView.class);
    homeBox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box2, "field 'homeBox2' and method 'onViewClicked'");
    target.homeBox2 = Utils.castView(view, R.id.home_box2, "field 'homeBox2'", TextView.class);
    homeBox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box3, "field 'homeBox3' and method 'onViewClicked'");
    target.homeBox3 = Utils.castView(view, R.id.home_box3, "field 'homeBox3'", TextView.class);
    homeBox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box4, "field 'homeBox4' and method 'onViewClicked'");
    target.homeBox4 = Utils.castView(view, R.id.home_box4, "field 'homeBox4'", TextView.class);
    homeBox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box5, "field 'homeBox5' and method 'onViewClicked'");
    target.homeBox5 = Utils.castView(view, R.id.home_box5, "field 'homeBox5'", TextView.class);
    homeBox5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box6, "field 'homeBox6' and method 'onViewClicked'");
    target.homeBox6 = Utils.castView(view, R.id.home_box6, "field 'homeBox6'", TextView.class);
    homeBox6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box7, "field 'homeBox7' and method 'onViewClicked'");
    target.homeBox7 = Utils.castView(view, R.id.home_box7, "field 'homeBox7'", TextView.class);
    homeBox7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_box8, "field 'homeBox8' and method 'onViewClicked'");
    target.homeBox8 = Utils.castView(view, R.id.home_box8, "field 'homeBox8'", TextView.class);
    homeBox8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // home100 and home300 are cast to Button, not TextView. If the layout gives either another
    // type, this cast fails.
    view = Utils.findRequiredView(source, R.id.home_100, "field 'home100' and method 'onViewClicked'");
    target.home100 = Utils.castView(view, R.id.home_100, "field 'home100'", Button.class);
    home100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_300, "field 'home300' and method 'onViewClicked'");
    target.home300 = Utils.castView(view, R.id.home_300, "field 'home300'", Button.class);
    home300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image and text of the left block are bound as fields only. The click listener goes on
    // the enclosing LinearLayout bound next.
    target.homeCommLeftIv = Utils.findRequiredViewAsType(source, R.id.home_comm_left_iv, "field 'homeCommLeftIv'", ImageView.class);
    target.homeCommLeftTv = Utils.findRequiredViewAsType(source, R.id.home_comm_left_tv, "field 'homeCommLeftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_comm_left_ll, "field 'homeCommLeftLl' and method 'onViewClicked'");
    target.homeCommLeftLl = Utils.castView(view, R.id.home_comm_left_ll, "field 'homeCommLeftLl'", LinearLayout.class);
    homeCommLeftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The right block follows the same layout as the left one: image and text as plain fields,
    // then the clickable LinearLayout.
    target.homeCommRigthIv = Utils.findRequiredViewAsType(source, R.id.home_comm_rigth_iv, "field 'homeCommRigthIv'", ImageView.class);
    target.homeCommRigthTv = Utils.findRequiredViewAsType(source, R.id.home_comm_rigth_tv, "field 'homeCommRigthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_comm_rigth_ll, "field 'homeCommRigthLl' and method 'onViewClicked'");
    target.homeCommRigthLl = Utils.castView(view, R.id.home_comm_rigth_ll, "field 'homeCommRigthLl'", LinearLayout.class);
    homeCommRigthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The min block binds only its image here. Its text view, homeCommMinTv, is bound further down
    // with the other views that are fields only.
    target.homeCommMinIv = Utils.findRequiredViewAsType(source, R.id.home_comm_min_iv, "field 'homeCommMinIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_comm_min_ll, "field 'homeCommMinLl' and method 'onViewClicked'");
    target.homeCommMinLl = Utils.castView(view, R.id.home_comm_min_ll, "field 'homeCommMinLl'", LinearLayout.class);
    homeCommMinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // homeMoney is a field only. The clickable recharge area is the separate LinearLayout bound
    // next.
    target.homeMoney = Utils.findRequiredViewAsType(source, R.id.home_money, "field 'homeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_recharge, "field 'homeRecharge' and method 'onViewClicked'");
    target.homeRecharge = Utils.castView(view, R.id.home_recharge, "field 'homeRecharge'", LinearLayout.class);
    homeRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here down, except for homeBoxdescIv, the views are bound as fields only. They get no
    // listener, so unbind only has to null them in the activity.
    target.homeOnlinCount = Utils.findRequiredViewAsType(source, R.id.home_onlin_count, "field 'homeOnlinCount'", TextView.class);
    target.homeCommTitleTv = Utils.findRequiredViewAsType(source, R.id.home_comm_title_tv, "field 'homeCommTitleTv'", TextView.class);
    // This is the second view wired to the same handler as homeBoxdescTv. Each of the two has its
    // own field here, so both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.home_boxdesc_iv, "field 'homeBoxdescIv' and method 'onViewClicked'");
    target.homeBoxdescIv = Utils.castView(view, R.id.home_boxdesc_iv, "field 'homeBoxdescIv'", ImageView.class);
    homeBoxdescIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.homeCommSTv = Utils.findRequiredViewAsType(source, R.id.home_comm_s_tv, "field 'homeCommSTv'", TextView.class);
    target.homeCommMinTv = Utils.findRequiredViewAsType(source, R.id.home_comm_min_tv, "field 'homeCommMinTv'", TextView.class);
    target.homeCommATv = Utils.findRequiredViewAsType(source, R.id.home_comm_a_tv, "field 'homeCommATv'", TextView.class);
    target.homeCommBTv = Utils.findRequiredViewAsType(source, R.id.home_comm_b_tv, "field 'homeCommBTv'", TextView.class);
    target.commodityLl = Utils.findRequiredViewAsType(source, R.id.commodity_ll, "field 'commodityLl'", LinearLayout.class);
    target.homeNetworkState = Utils.findRequiredViewAsType(source, R.id.home_network_state, "field 'homeNetworkState'", TextView.class);
    target.homeCommodityALv = Utils.findRequiredViewAsType(source, R.id.home_commodityA_lv, "field 'homeCommodityALv'", ListView.class);
    target.homeCommodityBLv = Utils.findRequiredViewAsType(source, R.id.home_commodityB_lv, "field 'homeCommodityBLv'", ListView.class);
    target.homeCommoditySLv = Utils.findRequiredViewAsType(source, R.id.home_commodityS_lv, "field 'homeCommoditySLv'", ListView.class);
    target.barrage = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrage'", BarrageView.class);
    target.secretTopTv = Utils.findRequiredViewAsType(source, R.id.secret_top_tv, "field 'secretTopTv'", TextView.class);
    // boxRefreshLayout is the last field-only view. Its type must be SmartRefreshLayout, or the
    // typed lookup throws.
    target.boxRefreshLayout = Utils.findRequiredViewAsType(source, R.id.box_refreshLayout, "field 'boxRefreshLayout'", SmartRefreshLayout.class);
    // The back view is bound for its click only, with no activity field. secretBackView is the
    // only reference kept, and unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.secret_back, "method 'onViewClicked'");
    secretBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the lines below can still
    // reach the activity while the field already marks this binding as cleared.
    SecretBoxActivity target = this.target;
    // A repeated call throws here instead of doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor assigned, field-only views included, so the
    // activity no longer holds the old view tree. A view field added to the constructor needs a
    // matching line here.
    target.homeChongzhi = null;
    target.homeBoxdescTv = null;
    target.homeMianfei15yuanTv = null;
    target.userPhoto1 = null;
    target.userPhoto2 = null;
    target.userPhoto3 = null;
    target.userPhoto4 = null;
    target.userPhoto5 = null;
    target.homeBox0 = null;
    target.homeBox1 = null;
    target.homeBox2 = null;
    target.homeBox3 = null;
    target.homeBox4 = null;
    target.homeBox5 = null;
    target.homeBox6 = null;
    target.homeBox7 = null;
    target.homeBox8 = null;
    target.home100 = null;
    target.home300 = null;
    target.homeCommLeftIv = null;
    target.homeCommLeftTv = null;
    target.homeCommLeftLl = null;
    target.homeCommRigthIv = null;
    target.homeCommRigthTv = null;
    target.homeCommRigthLl = null;
    target.homeCommMinIv = null;
    target.homeCommMinLl = null;
    target.homeMoney = null;
    target.homeRecharge = null;
    target.homeOnlinCount = null;
    target.homeCommTitleTv = null;
    target.homeBoxdescIv = null;
    target.homeCommSTv = null;
    target.homeCommMinTv = null;
    target.homeCommATv = null;
    target.homeCommBTv = null;
    target.commodityLl = null;
    target.homeNetworkState = null;
    target.homeCommodityALv = null;
    target.homeCommodityBLv = null;
    target.homeCommoditySLv = null;
    target.barrage = null;
    target.secretTopTv = null;
    target.boxRefreshLayout = null;

    // setOnClickListener(null) removes the listener. Each listener holds the activity, so removing
    // it stops the view from keeping the activity reachable. Each view's reference is dropped
    // right after.
    homeChongzhiView.setOnClickListener(null);
    homeChongzhiView = null;
    homeBoxdescTvView.setOnClickListener(null);
    homeBoxdescTvView = null;
    homeMianfei15yuanTvView.setOnClickListener(null);
    homeMianfei15yuanTvView = null;
    homeBox0View.setOnClickListener(null);
    homeBox0View = null;
    homeBox1View.setOnClickListener(null);
    homeBox1View = null;
    homeBox2View.setOnClickListener(null);
    homeBox2View = null;
    homeBox3View.setOnClickListener(null);
    homeBox3View = null;
    homeBox4View.setOnClickListener(null);
    homeBox4View = null;
    homeBox5View.setOnClickListener(null);
    homeBox5View = null;
    homeBox6View.setOnClickListener(null);
    homeBox6View = null;
    homeBox7View.setOnClickListener(null);
    homeBox7View = null;
    homeBox8View.setOnClickListener(null);
    homeBox8View = null;
    home100View.setOnClickListener(null);
    home100View = null;
    home300View.setOnClickListener(null);
    home300View = null;
    homeCommLeftLlView.setOnClickListener(null);
    homeCommLeftLlView = null;
    homeCommRigthLlView.setOnClickListener(null);
    homeCommRigthLlView = null;
    homeCommMinLlView.setOnClickListener(null);
    homeCommMinLlView = null;
    homeRechargeView.setOnClickListener(null);
    homeRechargeView = null;
    homeBoxdescIvView.setOnClickListener(null);
    homeBoxdescIvView = null;
    // secretBack has no activity field, so it appears only in this second pass.
    secretBackView.setOnClickListener(null);
    secretBackView = null;
  }
}
