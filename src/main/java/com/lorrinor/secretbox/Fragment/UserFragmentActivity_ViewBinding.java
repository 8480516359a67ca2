/*
 * Binds the views of the user page onto a UserFragmentActivity, connects eight clickable views to
 * its onViewClicked handler, and undoes both in unbind. The constructor looks up each view by
 * resource id inside source, casts it to the field's type and writes it straight into the target's
 * fields. For the eight clickable views it also keeps the raw View here, because unbind needs them
 * later to detach the listeners. The target reference and these View fields are the state the
 * constructor and unbind share, and unbind may run only once.
 */
package com.lorrinor.secretbox.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind's guard reads a null here as bindings
   * already released.
   */
  public UserFragmentActivity target;

  /**
   * Each of the eight View fields below holds a clicked view only so unbind can remove its
   * listener; the target's own field for the same view is nulled separately.
   */
  public View userPhotoView;

  public View userInfoNextView;

  public View userRechargeRlView;

  public View userInfoRecordView;

  public View userInfoDaijinquanView;

  public View userInfoAddreesView;

  public View userInfoSettingView;

  public View userInfoLogisticsView;

  /**
   * Must run on the UI thread. findRequiredView throws IllegalStateException when an id is missing
   * from source, and castView throws when the view has another type, so a layout missing any of
   * these ids fails during binding. The quoted strings only feed those error messages.
   */
  @UiThread
  public UserFragmentActivity_ViewBinding(final UserFragmentActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once into the local and reused three times: cast into the target
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'userPhoto' and method 'onViewClicked'");
    target.userPhoto = Utils.castView(view, R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    userPhotoView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more, then passes the clicked view on. onViewClicked must therefore tell the
    // eight sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and cast in
    // one step and leaves nothing to keep here.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userInfoPhonenumber = Utils.findRequiredViewAsType(source, R.id.user_info_phonenumber, "field 'userInfoPhonenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_next, "field 'userInfoNext' and method 'onViewClicked'");
    target.userInfoNext = Utils.castView(view, R.id.user_info_next, "field 'userInfoNext'", ImageView.class);
    userInfoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_recharge_rl, "field 'userRechargeRl' and method 'onViewClicked'");
    target.userRechargeRl = Utils.castView(view, R.id.user_recharge_rl, "field 'userRechargeRl'", RelativeLayout.class);
    userRechargeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_record, "field 'userInfoRecord' and method 'onViewClicked'");
    target.userInfoRecord = Utils.castView(view, R.id.user_info_record, "field 'userInfoRecord'", RelativeLayout.class);
    userInfoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_daijinquan, "field 'userInfoDaijinquan' and method 'onViewClicked'");
    target.userInfoDaijinquan = Utils.castView(view, R.id.user_info_daijinquan, "field 'userInfoDaijinquan'", RelativeLayout.class);
    userInfoDaijinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_addrees, "field 'userInfoAddrees' and method 'onViewClicked'");
    target.userInfoAddrees = Utils.castView(view, R.id.user_info_addrees, "field 'userInfoAddrees'", RelativeLayout.class);
    userInfoAddreesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_setting, "field 'userInfoSetting' and method 'onViewClicked'");
    target.userInfoSetting = Utils.castView(view, R.id.user_info_setting, "field 'userInfoSetting'", RelativeLayout.class);
    userInfoSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userInfoMoney = Utils.findRequiredViewAsType(source, R.id.user_info_money, "field 'userInfoMoney'", TextView.class);
    target.userInfoMoney1 = Utils.findRequiredViewAsType(source, R.id.user_info_money1, "field 'userInfoMoney1'", TextView.class);
    target.userInfoNologin = Utils.findRequiredViewAsType(source, R.id.user_info_nologin, "field 'userInfoNologin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_logistics, "field 'userInfoLogistics' and method 'onViewClicked'");
    target.userInfoLogistics = Utils.castView(view, R.id.user_info_logistics, "field 'userInfoLogistics'", RelativeLayout.class);
    userInfoLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_refresh_layout, "field 'userRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the rest of this method after the field is
    // cleared.
    UserFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the old view tree, even while the
    // target object itself lives on.
    target.userPhoto = null;
    target.userName = null;
    target.userInfoPhonenumber = null;
    target.userInfoNext = null;
    target.userRechargeRl = null;
    target.userInfoRecord = null;
    target.userInfoDaijinquan = null;
    target.userInfoAddrees = null;
    target.userInfoSetting = null;
    target.userInfoMoney = null;
    target.userInfoMoney1 = null;
    target.userInfoNologin = null;
    target.userInfoLogistics = null;
    target.userRefreshLayout = null;

    // Listeners are removed because each anonymous listener captures the final target; left in
    // place, the views would keep the target reachable.
    userPhotoView.setOnClickListener(null);
    userPhotoView = null;
    userInfoNextView.setOnClickListener(null);
    userInfoNextView = null;
    userRechargeRlView.setOnClickListener(null);
    userRechargeRlView = null;
    userInfoRecordView.setOnClickListener(null);
    userInfoRecordView = null;
    userInfoDaijinquanView.setOnClickListener(null);
    userInfoDaijinquanView = null;
    userInfoAddreesView.setOnClickListener(null);
    userInfoAddreesView = null;
    userInfoSettingView.setOnClickListener(null);
    userInfoSettingView = null;
    userInfoLogisticsView.setOnClickListener(null);
    userInfoLogisticsView = null;
  }
}
