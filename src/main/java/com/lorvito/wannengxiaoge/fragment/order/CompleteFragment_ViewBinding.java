/*
 * Connects the fragment's bound fields to views found by id in the given layout, and puts click
 * listeners on the two header buttons. unbind undoes all of this. The constructor must run on the
 * UI thread before those fields are used. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.lorvito.wannengxiaoge.fragment.order;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CompleteFragment_ViewBinding implements Unbinder {
  private CompleteFragment target;

  /**
   * The buttons are kept so unbind can detach their listeners.
   */
  private View viewAddOrder;

  private View viewToCustorm;

  @UiThread
  public CompleteFragment_ViewBinding(final CompleteFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the view is absent or of another type, and the message names the
    // field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.downloadOldVersion = Utils.findRequiredViewAsType(source, R.id.download_old_version, "field 'downloadOldVersion'", TextView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.complete_rv_order, "field 'orderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.complete_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.line = Utils.findRequiredView(source, R.id.complete_topLine, "field 'line'");
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addorder, "method 'click'");
    viewAddOrder = view;
    // Each listener receives this binding and the fragment; tv_addorder gets the primary one and
    // tv_tocustorm the secondary one.
    view.setOnClickListener(new CompleteBindingPrimaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tocustorm, "method 'click'");
    viewToCustorm = view;
    view.setOnClickListener(new CompleteBindingSecondaryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above instead of clearing everything a
    // second time.
    this.target = null;

    target.topbar = null;
    target.downloadOldVersion = null;
    target.orderRv = null;
    target.refreshLayout = null;
    target.line = null;
    target.ll_content = null;

    viewAddOrder.setOnClickListener(null);
    viewAddOrder = null;
    viewToCustorm.setOnClickListener(null);
    viewToCustorm = null;
  }
}
