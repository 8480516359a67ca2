/*
 * Binds LuckDrawActivity's annotated fields to views inside the given source view. Four of them,
 * the back, confirm, select and top banner views, are routed to the activity's onViewClicked.
 * Those four views are also kept in this object's fields so unbind can detach their listeners,
 * while the other views are only assigned to the activity. unbind nulls every activity field the
 * constructor set and throws if it is called a second time.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

/**
 * Holds the bound activity until unbind. The four view fields below mirror the four clickable
 * views.
 */
public class LuckDrawActivity_ViewBinding implements Unbinder {
  public LuckDrawActivity target;

  /**
   * Each view field keeps the raw clickable view rather than relying on the activity's typed
   * field, because unbind nulls the activity fields before it removes the listeners.
   */
  public View viewLuckBack;

  public View viewLuckOnfirm;

  public View viewLuckSelect;

  public View viewLuckTopFriend;

  @UiThread
  public LuckDrawActivity_ViewBinding(final LuckDrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception built from this description string if the id is absent.
    // castView then checks that the view is the declared LinearLayout.
    view = Utils.findRequiredView(source, R.id.luck_back, "field 'luckBack' and method 'onViewClicked'");
    target.luckBack = Utils.castView(view, R.id.luck_back, "field 'luckBack'", LinearLayout.class);
    viewLuckBack = view;
    // All four listeners call the same onViewClicked, which tells them apart by the clicked view's
    // id. The debouncing base class ignores a click that arrives before clicks are re-enabled
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.luckImg1 = Utils.findRequiredViewAsType(source, R.id.luck_img1, "field 'luckImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.luck_on_firm, "field 'luckOnfirm' and method 'onViewClicked'");
    target.luckOnfirm = Utils.castView(view, R.id.luck_on_firm, "field 'luckOnfirm'", Button.class);
    viewLuckOnfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_select, "field 'luckSelect' and method 'onViewClicked'");
    target.luckSelect = Utils.castView(view, R.id.luck_select, "field 'luckSelect'", Button.class);
    viewLuckSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are the panel containers whose visibility onCreate switches according to the prize
    // count.
    target.luckdrawDanciLl = Utils.findRequiredViewAsType(source, R.id.luckdraw_danci_ll, "field 'luckdrawDanciLl'", LinearLayout.class);
    target.luck100 = Utils.findRequiredViewAsType(source, R.id.luck_100, "field 'luck100'", LinearLayout.class);
    target.luck300 = Utils.findRequiredViewAsType(source, R.id.luck_300, "field 'luck300'", LinearLayout.class);
    target.luckBottomBtnll = Utils.findRequiredViewAsType(source, R.id.luck_bottom_btnll, "field 'luckBottomBtnll'", LinearLayout.class);
    target.luckImg41 = Utils.findRequiredViewAsType(source, R.id.luck_img4_1, "field 'luckImg41'", ImageView.class);
    target.luckImg42 = Utils.findRequiredViewAsType(source, R.id.luck_img4_2, "field 'luckImg42'", ImageView.class);
    target.luckImg43 = Utils.findRequiredViewAsType(source, R.id.luck_img4_3, "field 'luckImg43'", ImageView.class);
    target.luckImg44 = Utils.findRequiredViewAsType(source, R.id.luck_img4_4, "field 'luckImg44'", ImageView.class);
    // The ten-slot grid binds each image and, from slot 2 onward, the container that wraps it.
    // Slot 1 has no container field.
    target.luckImg101 = Utils.findRequiredViewAsType(source, R.id.luck_img10_1, "field 'luckImg101'", ImageView.class);
    target.luckImg102 = Utils.findRequiredViewAsType(source, R.id.luck_img10_2, "field 'luckImg102'", ImageView.class);
    target.luckImgll102 = Utils.findRequiredViewAsType(source, R.id.luck_img10_2_ll, "field 'luckImgll102'", LinearLayout.class);
    target.luckImg103 = Utils.findRequiredViewAsType(source, R.id.luck_img10_3, "field 'luckImg103'", ImageView.class);
    target.luckImgll103 = Utils.findRequiredViewAsType(source, R.id.luck_img10_3_ll, "field 'luckImgll103'", LinearLayout.class);
    target.luckImg104 = Utils.findRequiredViewAsType(source, R.id.luck_img10_4, "field 'luckImg104'", ImageView.class);
    target.luckImgll104 = Utils.findRequiredViewAsType(source, R.id.luck_img10_4_ll, "field 'luckImgll104'", LinearLayout.class);
    target.luckImg105 = Utils.findRequiredViewAsType(source, R.id.luck_img10_5, "field 'luckImg105'", ImageView.class);
    target.luckImgll105 = Utils.findRequiredViewAsType(source, R.id.luck_img10_5_ll, "field 'luckImgll105'", LinearLayout.class);
    target.luckImg106 = Utils.findRequiredViewAsType(source, R.id.luck_img10_6, "field 'luckImg106'", ImageView.class);
    target.luckImgll106 = Utils.findRequiredViewAsType(source, R.id.luck_img10_6_ll, "field 'luckImgll106'", LinearLayout.class);
    target.luckImg107 = Utils.findRequiredViewAsType(source, R.id.luck_img10_7, "field 'luckImg107'", ImageView.class);
    target.luckImgll107 = Utils.findRequiredViewAsType(source, R.id.luck_img10_7_ll, "field 'luckImgll107'", LinearLayout.class);
    target.luckImg108 = Utils.findRequiredViewAsType(source, R.id.luck_img10_8, "field 'luckImg108'", ImageView.class);
    target.luckImgll108 = Utils.findRequiredViewAsType(source, R.id.luck_img10_8_ll, "field 'luckImgll108'", LinearLayout.class);
    target.luckImg109 = Utils.findRequiredViewAsType(source, R.id.luck_img10_9, "field 'luckImg109'", ImageView.class);
    target.luckImgll109 = Utils.findRequiredViewAsType(source, R.id.luck_img10_9_ll, "field 'luckImgll109'", LinearLayout.class);
    // luckImgll2 and luckImgll3 are the rows that onCreate sets to GONE for smaller prize counts.
    target.luckImgll2 = Utils.findRequiredViewAsType(source, R.id.luckimg_10_ll_2, "field 'luckImgll2'", LinearLayout.class);
    target.luckImg1010 = Utils.findRequiredViewAsType(source, R.id.luck_img10_10, "field 'luckImg1010'", ImageView.class);
    target.luckImgll1010 = Utils.findRequiredViewAsType(source, R.id.luck_img10_10_ll, "field 'luckImgll1010'", LinearLayout.class);
    target.luckImgll3 = Utils.findRequiredViewAsType(source, R.id.luckimg_10_ll_3, "field 'luckImgll3'", LinearLayout.class);
    target.luckdrawHint = Utils.findRequiredViewAsType(source, R.id.luckdraw_hint, "field 'luckdrawHint'", TextView.class);
    target.luckdrawError = Utils.findRequiredViewAsType(source, R.id.luckdraw_error, "field 'luckdrawError'", TextView.class);
    // The top banner must be a RelativeLayout. A layout using another view type here fails the
    // castView check at bind time.
    view = Utils.findRequiredView(source, R.id.luck_top_friend, "field 'luckTopFriend' and method 'onViewClicked'");
    target.luckTopFriend = Utils.castView(view, R.id.luck_top_friend, "field 'luckTopFriend'", RelativeLayout.class);
    viewLuckTopFriend = view;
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
    // Copies target into a local first so the activity fields can still be cleared after
    // this.target is nulled.
    LuckDrawActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor so the activity no longer holds
    // references to its views.
    target.luckBack = null;
    target.luckImg1 = null;
    target.luckOnfirm = null;
    target.luckSelect = null;
    target.luckdrawDanciLl = null;
    target.luck100 = null;
    target.luck300 = null;
    target.luckBottomBtnll = null;
    target.luckImg41 = null;
    target.luckImg42 = null;
    target.luckImg43 = null;
    target.luckImg44 = null;
    target.luckImg101 = null;
    target.luckImg102 = null;
    target.luckImgll102 = null;
    target.luckImg103 = null;
    target.luckImgll103 = null;
    target.luckImg104 = null;
    target.luckImgll104 = null;
    target.luckImg105 = null;
    target.luckImgll105 = null;
    target.luckImg106 = null;
    target.luckImgll106 = null;
    target.luckImg107 = null;
    target.luckImgll107 = null;
    target.luckImg108 = null;
    target.luckImgll108 = null;
    target.luckImg109 = null;
    target.luckImgll109 = null;
    target.luckImgll2 = null;
    target.luckImg1010 = null;
    target.luckImgll1010 = null;
    target.luckImgll3 = null;
    target.luckdrawHint = null;
    target.luckdrawError = null;
    target.luckTopFriend = null;

    // Listeners are removed through this class's own references because the activity fields were
    // just nulled. Removing them also drops each anonymous listener's reference to the activity.
    viewLuckBack.setOnClickListener(null);
    viewLuckBack = null;
    viewLuckOnfirm.setOnClickListener(null);
    viewLuckOnfirm = null;
    viewLuckSelect.setOnClickListener(null);
    viewLuckSelect = null;
    viewLuckTopFriend.setOnClickListener(null);
    viewLuckTopFriend = null;
  }
}
