/*
 * Binds ServiceActivity's pager, tab strip, empty view and note text. It sends clicks on the back
 * view to a ServiceBackClickListener that holds the binding and the activity. unbind clears those
 * fields and the listener, and a second call throws IllegalStateException.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.flyco.tablayout.SlidingTabLayout;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // Views are looked up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.service_pager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.service_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.province_empty_view, "field 'empty'", EmptyView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.service_note, "field 'tvNote'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.service_back, "method 'back'");
    this.backView = view;
    view.setOnClickListener(new ServiceBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.mPager = null;
      target.mTabLayout = null;
      target.empty = null;
      target.tvNote = null;
      // The listener is removed before the reference is dropped, so the view no longer holds the
      // binding or the activity.
      this.backView.setOnClickListener(null);
      this.backView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
