/*
 * Connects IntegralDetailActivity's top bar, tab layout and pager fields to views found by id
 * under a root view, and unbind nulls them again. No click listeners are involved, and unbind may
 * be called only once.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees the null and throws.
   */
  private IntegralDetailActivity target;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must be inflated before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.MainA_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // Guards against unbinding twice, because target has already been cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mTabLayout = null;
    target.mPager = null;
  }
}
