/*
 * Connects FaceToReceivablesFragment2's close and receivables views to its onViewClicked and
 * receivables methods through debounced listeners, and removes them on unbind. findRequiredView
 * throws if either id is missing from the inflated layout.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class FaceToReceivablesFragment2_ViewBinding implements Unbinder {
  private FaceToReceivablesFragment2 target;

  private View closeView;
  private View receivablesView;

  @UiThread
  public FaceToReceivablesFragment2_ViewBinding(final FaceToReceivablesFragment2 target,
      View source) {
    this.target = target;

    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new FaceToReceivables2CloseClickListener(this, target));
    receivablesView = Utils.findRequiredView(source, R.id.tv_toreceivables, "method 'receivables'");
    receivablesView.setOnClickListener(new FaceToReceivables2ReceivablesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target on the first call makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the view fields are dropped, so no view keeps a path back to
    // the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    receivablesView.setOnClickListener(null);
    receivablesView = null;
  }
}
