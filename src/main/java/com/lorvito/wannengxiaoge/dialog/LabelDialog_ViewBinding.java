/*
 * Connects LabelDialog to its layout. It stores the cancel, confirm, title and content views in
 * the dialog's fields, and it sends taps on the two buttons to onViewClicked through debouncing
 * listeners. The title and content views get no listener. unbind clears all four fields and both
 * listeners. It may run once, and a second call throws IllegalStateException.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class LabelDialog_ViewBinding implements Unbinder {
  private LabelDialog target;

  private View viewDialogCancel;

  private View viewDialogAffirm;

  @UiThread
  public LabelDialog_ViewBinding(LabelDialog target) {
    // Binds against the dialog window's decor view, so the dialog's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelDialog_ViewBinding(final LabelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
    target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
    viewDialogCancel = view;
    // Debouncing keeps a fast double tap on confirm from calling the dialog's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_affirm, "field 'dialogAffirm' and method 'onViewClicked'");
    target.dialogAffirm = Utils.castView(view, R.id.dialog_affirm, "field 'dialogAffirm'", TextView.class);
    viewDialogAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with a type check, because these views only display text.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind fail the check above.
    this.target = null;

    target.dialogCancel = null;
    target.dialogAffirm = null;
    target.titleTv = null;
    target.contentTv = null;

    // Detaching the listeners lets the dialog be released even if its views outlive it.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewDialogAffirm.setOnClickListener(null);
    viewDialogAffirm = null;
  }
}
