/*
 * Binds OrderFinishedActivity's views and click handlers from a root view, and undoes that in
 * unbind. The constructor looks up each required view by id and attaches listener objects built
 * from this binding and the target. unbind may run only once, after which the activity's view
 * fields are null.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class OrderFinishedActivity_ViewBinding implements Unbinder {
  private OrderFinishedActivity target;

  private View tvAddmoreView;

  private View tvBackView;

  @UiThread
  public OrderFinishedActivity_ViewBinding(OrderFinishedActivity target) {
    // With only the activity given, lookups run against its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFinishedActivity_ViewBinding(final OrderFinishedActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    // tv_addmore is looked up once and kept both in the field and in tvAddmoreView, so unbind can
    // still detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_addmore, "field 'tv_addmore' and method 'click'");
    target.tv_addmore = Utils.castView(view, R.id.tv_addmore, "field 'tv_addmore'", TextView.class);
    tvAddmoreView = view;
    view.setOnClickListener(new OrderFinishedClickListener1(OrderFinishedActivity_ViewBinding.this, target));
    // tv_back has no field on the activity, so tvBackView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    tvBackView = view;
    view.setOnClickListener(new OrderFinishedClickListener2(OrderFinishedActivity_ViewBinding.this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishedActivity target = this.target;
    // A second call throws instead of passing silently, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_result = null;
    target.tv_addmore = null;

    tvAddmoreView.setOnClickListener(null);
    tvAddmoreView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
