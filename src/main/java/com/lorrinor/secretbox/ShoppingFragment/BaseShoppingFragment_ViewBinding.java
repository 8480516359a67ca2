/*
 * Binds the single recycler_view into a BaseShoppingFragment, throwing IllegalStateException if
 * the id is missing, and nulls that field on unbind. A second unbind throws because target is null
 * by then.
 */
package com.lorrinor.secretbox.ShoppingFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class BaseShoppingFragment_ViewBinding implements Unbinder {
  public BaseShoppingFragment target;

  @UiThread
  public BaseShoppingFragment_ViewBinding(BaseShoppingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
