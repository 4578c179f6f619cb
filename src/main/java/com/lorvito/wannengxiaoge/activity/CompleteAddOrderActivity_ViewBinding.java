/*
 * Binds the top bar and three image views of CompleteAddOrderActivity. It routes clicks on tv_add
 * through an AddOrderClickListener built with this binding and the activity. Lookups search the
 * window decor view unless another root is given, and a missing or mistyped view throws with the
 * field or method name. unbind may run once; it clears the fields and detaches the listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class CompleteAddOrderActivity_ViewBinding implements Unbinder {
  private CompleteAddOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener, since tv_add has no field in the activity.
   */
  private View addView;

  @UiThread
  public CompleteAddOrderActivity_ViewBinding(CompleteAddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteAddOrderActivity_ViewBinding(final CompleteAddOrderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_middle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    this.addView = view;
    addView.setOnClickListener(new AddOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteAddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.iv_top = null;
    target.iv_middle = null;
    target.iv_bottom = null;

    // The listener was constructed with the activity, so it is detached before the view reference
    // is dropped.
    addView.setOnClickListener(null);
    addView = null;
  }
}
