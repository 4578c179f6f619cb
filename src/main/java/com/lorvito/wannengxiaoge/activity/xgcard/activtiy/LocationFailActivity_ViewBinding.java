/*
 * Binds LocationFailActivity's views for the ButterKnife Unbinder contract. The top bar and
 * tv_location are looked up in the root view. tv_location serves as both a field and a debounced
 * click source that calls click(View). unbind() clears the fields and the listener and must be
 * called once.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class LocationFailActivity_ViewBinding implements Unbinder {
  private LocationFailActivity target;

  private View locationView;

  @UiThread
  public LocationFailActivity_ViewBinding(LocationFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationFailActivity_ViewBinding(final LocationFailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // One lookup serves both the field and the click binding, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'click'");
    // castView fails with the given description if the view is not a TextView.
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because click(View) switches on its id.
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFailActivity target = this.target;
    // This guard makes unbind single-use and stops a null view from being touched on a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_location = null;

    locationView.setOnClickListener(null);
    locationView = null;
  }
}
