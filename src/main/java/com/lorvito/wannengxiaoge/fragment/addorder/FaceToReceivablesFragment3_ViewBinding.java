/*
 * Fills FaceToReceivablesFragment3's face_check field and gives its close and receivables views
 * click listeners that hold this binding and the fragment. unbind clears the field and both
 * listeners. Each lookup throws if its id is missing from the inflated layout.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class FaceToReceivablesFragment3_ViewBinding implements Unbinder {
  private FaceToReceivablesFragment3 target;

  private View closeView;
  private View receivablesView;

  @UiThread
  public FaceToReceivablesFragment3_ViewBinding(final FaceToReceivablesFragment3 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts the view to CheckBox, so the layout's face_check must be a
    // CheckBox.
    target.face_check = Utils.findRequiredViewAsType(source, R.id.face_check, "field 'face_check'", CheckBox.class);
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new ViewClickedListener(this, target));
    receivablesView = Utils.findRequiredView(source, R.id.tv_toreceivables, "method 'receivables'");
    receivablesView.setOnClickListener(new ReceivablesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so face_check can still be cleared on the
    // fragment a few steps below.
    FaceToReceivablesFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.face_check = null;

    // Removing the listeners drops the views' references to the fragment before the fields are
    // nulled.
    closeView.setOnClickListener(null);
    closeView = null;
    receivablesView.setOnClickListener(null);
    receivablesView = null;
  }
}
