/*
 * Binds XgCardWithDrawRemarkActivity: the constructor finds the top bar by id under the given root
 * and hooks a click listener to the button that leads to goxgcard. unbind nulls the top bar and
 * detaches the listener, and it may run only once, throwing on a second call.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class XgCardWithDrawRemarkActivity_ViewBinding implements Unbinder {
  private XgCardWithDrawRemarkActivity target;

  private View goXgCardView;

  @UiThread
  public XgCardWithDrawRemarkActivity_ViewBinding(XgCardWithDrawRemarkActivity target) {
    // Roots lookups at the decor view, so the content view must already be set; a missing id makes
    // the required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgCardWithDrawRemarkActivity_ViewBinding(final XgCardWithDrawRemarkActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_gotoxgcard, "method 'goxgcard'");
    goXgCardView = view;
    view.setOnClickListener(new XgCardRemarkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    XgCardWithDrawRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;

    goXgCardView.setOnClickListener(null);
    goXgCardView = null;
  }
}
