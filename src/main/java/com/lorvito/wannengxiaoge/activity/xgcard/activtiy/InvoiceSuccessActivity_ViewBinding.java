/*
 * Binds InvoiceSuccessActivity's views for the ButterKnife Unbinder contract. The constructor
 * finds the top bar and the history link inside the given root view. It keeps the link so its
 * listener can be removed later, and routes the link's taps through a debouncing listener to
 * history(). unbind() releases both references and must run only once.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  private View historyView;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'history'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.history();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}
