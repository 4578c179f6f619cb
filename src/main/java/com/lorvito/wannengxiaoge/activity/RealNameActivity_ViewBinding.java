/*
 * Connects RealNameActivity's two text fields and its three click targets to views in a layout
 * tree, and clears them in unbind. The back, phone and next views all call the same click method
 * with the tapped view, which then switches on its ID. unbind may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View backView;

  private View phoneView;

  private View nextView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.card_name_edt, "field 'nameEdt'", EditText.class);
    target.idEdt = Utils.findRequiredViewAsType(source, R.id.card_id_edt, "field 'idEdt'", EditText.class);
    // A missing ID throws IllegalStateException; the description names the method that the view
    // would call.
    view = Utils.findRequiredView(source, R.id.real_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets click tell the three sources apart by view ID.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_img_phone, "method 'click'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdt = null;
    target.idEdt = null;

    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
