/*
 * Connects ChangePasswordDialog to its layout. It finds the cancel and confirm text views, stores
 * them in the dialog's fields, and sends clicks on both to onViewClicked through debouncing
 * listeners. unbind clears the fields and detaches both listeners. It may run only once, and a
 * second call throws IllegalStateException.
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

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  private View viewDialogCancel;

  private View viewDialogAffirm;

  @UiThread
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    // Looks up views under the dialog window's decor view, so the content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordDialog_ViewBinding(final ChangePasswordDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this text is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
    target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
    viewDialogCancel = view;
    // Debouncing drops a second tap that arrives before the first one has been handled.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind hit the check above instead of
    // touching cleared views.
    this.target = null;

    target.dialogCancel = null;
    target.dialogAffirm = null;

    // Detaching the listeners stops their anonymous classes from keeping the dialog reachable
    // through its views.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewDialogAffirm.setOnClickListener(null);
    viewDialogAffirm = null;
  }
}
