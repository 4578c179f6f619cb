/*
 * Connects AdLetFragment2's close and buy views to its handlers and removes those connections
 * later. The constructor finds both views in the layout and attaches debouncing listeners. unbind
 * clears the target, the listeners and the view fields, and may run only once.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class AdLetFragment2_ViewBinding implements Unbinder {
  private AdLetFragment2 target;

  private View viewClose;

  private View viewBuy;

  @UiThread
  public AdLetFragment2_ViewBinding(final AdLetFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming onViewClicked if iv_close is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new Fragment2CloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'receivables'");
    viewBuy = view;
    view.setOnClickListener(new Fragment2ReceivablesListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
