/*
 * Connects AdLetFragment1's close and buy views to its click handlers and later removes those
 * connections. The constructor finds both views in the inflated layout and attaches debouncing
 * listeners. unbind clears the target, the listeners and the view references, and it may run only
 * once.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class AdLetFragment1_ViewBinding implements Unbinder {
  private AdLetFragment1 target;

  private View viewClose;

  private View viewBuy;

  @UiThread
  public AdLetFragment1_ViewBinding(final AdLetFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the handler method if iv_close is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new Fragment1CloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'receivables'");
    viewBuy = view;
    view.setOnClickListener(new Fragment1ReceivablesListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
