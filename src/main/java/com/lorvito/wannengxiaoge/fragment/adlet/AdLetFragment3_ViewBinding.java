/*
 * Connects AdLetFragment3's close and buy views to its handlers and removes those connections
 * later. The constructor finds both views in the layout and attaches debouncing listeners. unbind
 * clears the target, the listeners and the stored views, and it may run only once.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class AdLetFragment3_ViewBinding implements Unbinder {
  private AdLetFragment3 target;

  private View viewClose;

  private View viewBuy;

  @UiThread
  public AdLetFragment3_ViewBinding(final AdLetFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming onViewClicked if iv_close is not in the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new Fragment3CloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'receivables'");
    viewBuy = view;
    view.setOnClickListener(new Fragment3ReceivablesListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings already released, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
