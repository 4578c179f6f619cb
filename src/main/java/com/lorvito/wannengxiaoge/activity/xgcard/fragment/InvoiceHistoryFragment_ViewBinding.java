/*
 * Connects InvoiceHistoryFragment to its layout by looking up four required views and writing them
 * into the fragment's fields; unbind nulls those fields again. Each lookup throws if its id is
 * missing or the view has the wrong type, and unbind throws IllegalStateException on a second call
 * because the first call clears target.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class InvoiceHistoryFragment_ViewBinding implements Unbinder {
  private InvoiceHistoryFragment target;

  @UiThread
  public InvoiceHistoryFragment_ViewBinding(InvoiceHistoryFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'orderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.lable_empty_view, "field 'empty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first is what makes a repeat call fail at
    // the check below.
    InvoiceHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.orderRv = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
