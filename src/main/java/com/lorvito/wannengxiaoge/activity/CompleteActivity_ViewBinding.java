/*
 * Binds the views of CompleteActivity's layout onto its fields and later releases them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Each required lookup throws an exception naming the field if its id is
 * absent or the view has the wrong class. unbind may be called once after binding and clears every
 * field it set.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is how a second unbind call is detected.
   */
  private CompleteActivity target;

  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.downloadOldVersion = Utils.findRequiredViewAsType(source, R.id.download_old_version, "field 'downloadOldVersion'", TextView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.complete_rv_order, "field 'orderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.complete_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // line is kept as a plain View, so only its presence is checked and no cast applies.
    target.line = Utils.findRequiredView(source, R.id.complete_topLine, "field 'line'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.downloadOldVersion = null;
    target.orderRv = null;
    target.refreshLayout = null;
    target.line = null;
    target.emptyView = null;
  }
}
