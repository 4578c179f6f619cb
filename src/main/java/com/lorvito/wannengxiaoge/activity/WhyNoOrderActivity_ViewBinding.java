/*
 * Binds WhyNoOrderActivity's views: the constructor finds the top bar and both image views by id
 * under the given root and assigns them to the activity's fields, then attaches a click listener
 * to the order button. unbind reverses this by nulling the fields and detaching the listener, and
 * it may run once only.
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

public class WhyNoOrderActivity_ViewBinding implements Unbinder {
  private WhyNoOrderActivity target;

  private View tvToFaceView;

  @UiThread
  public WhyNoOrderActivity_ViewBinding(WhyNoOrderActivity target) {
    // Uses the window's decor view as root, so the content view must already be set; each lookup
    // is required and fails when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyNoOrderActivity_ViewBinding(final WhyNoOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toface, "method 'click'");
    tvToFaceView = view;
    view.setOnClickListener(new WhyNoOrderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WhyNoOrderActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.iv_top = null;
    target.iv_bottom = null;

    tvToFaceView.setOnClickListener(null);
    tvToFaceView = null;
  }
}
