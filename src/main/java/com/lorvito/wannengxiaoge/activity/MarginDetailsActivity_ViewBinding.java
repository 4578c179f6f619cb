/*
 * Looks up the deposit detail screen's top bar, empty view, list, and month label and icon in the
 * given root view, and stores them on the activity. It also makes the month row clickable through
 * a listener holding this binding and the activity. unbind() can run once: it clears the five
 * fields, then removes that listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class MarginDetailsActivity_ViewBinding implements Unbinder {
  private MarginDetailsActivity target;

  /**
   * The month row has no field on the activity, so this is the only reference unbind() has to it.
   */
  private View viewTime;

  @UiThread
  public MarginDetailsActivity_ViewBinding(MarginDetailsActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginDetailsActivity_ViewBinding(final MarginDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.income_rv, "field 'rvIncome'", RecyclerView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.time_icon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'time_icon'", ImageView.class);
    // The quoted text names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'filer'");
    viewTime = view;
    view.setOnClickListener(new DetailsFilterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.emptyView = null;
    target.rvIncome = null;
    target.time_tv = null;
    target.time_icon = null;

    viewTime.setOnClickListener(null);
    viewTime = null;
  }
}
