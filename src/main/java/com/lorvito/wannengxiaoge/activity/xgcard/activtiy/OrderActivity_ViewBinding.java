/*
 * Binds OrderActivity's top bar, sliding tab layout and view pager by id within a root view. These
 * bindings have no click handlers. unbind() clears the three fields and may run only once.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is used as the root, so the activity's layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.MainA_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Throwing on a second unbind makes double-release bugs visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mTabLayout = null;
    target.mPager = null;
  }
}
