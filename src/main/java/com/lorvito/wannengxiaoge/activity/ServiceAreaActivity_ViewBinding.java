/*
 * Binds ServiceAreaActivity's top bar, grid, address text and empty layout. It routes clicks on
 * the edit and map views to two listeners that hold the binding and the activity. unbind clears
 * the fields, detaches both listeners and drops the activity, and it throws if called again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ServiceAreaActivity_ViewBinding implements Unbinder {
  private ServiceAreaActivity target;

  /**
   * The edit and map views are click targets only, kept so unbind can remove their listeners.
   */
  private View editView;

  private View mapView;

  @UiThread
  public ServiceAreaActivity_ViewBinding(ServiceAreaActivity target) {
    // The decor view is the lookup root. Any required view missing from it makes construction
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAreaActivity_ViewBinding(ServiceAreaActivity target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.service_select_rv, "field 'rv'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.service_tv_address, "field 'tvAddress'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.service_empty, "field 'empty'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.service_edit, "method 'click'");
    this.editView = view;
    view.setOnClickListener(new ServiceAreaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.service_tv_map, "method 'click'");
    this.mapView = view;
    view.setOnClickListener(new ServiceMapClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaActivity target = this.target;
    if (target != null) {
      // Clearing target first is what makes a second unbind reach the throw below.
      this.target = null;
      target.topbar = null;
      target.rv = null;
      target.tvAddress = null;
      target.empty = null;
      this.editView.setOnClickListener(null);
      this.editView = null;
      this.mapView.setOnClickListener(null);
      this.mapView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
