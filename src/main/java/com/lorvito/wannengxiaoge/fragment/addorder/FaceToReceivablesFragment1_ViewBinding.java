/*
 * Connects FaceToReceivablesFragment1's close and receivables views to its onViewClicked and
 * receivables methods through debounced listeners, and undoes that on unbind. ButterKnife.bind
 * builds it with the fragment and the inflated root; findRequiredView throws if either id is
 * missing from the layout.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class FaceToReceivablesFragment1_ViewBinding implements Unbinder {
  private FaceToReceivablesFragment1 target;

  private View closeView;
  private View receivablesView;

  @UiThread
  public FaceToReceivablesFragment1_ViewBinding(final FaceToReceivablesFragment1 target,
      View source) {
    this.target = target;

    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new FaceToReceivables1CloseClickListener(this, target));
    receivablesView = Utils.findRequiredView(source, R.id.tv_toreceivables, "method 'receivables'");
    receivablesView.setOnClickListener(new FaceToReceivables1ReceivablesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view's listener is removed before the field is nulled, so the views no longer hold
    // listeners that reference the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    receivablesView.setOnClickListener(null);
    receivablesView = null;
  }
}
