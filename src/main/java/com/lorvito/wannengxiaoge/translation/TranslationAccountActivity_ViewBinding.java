/*
 * Connects TranslationAccountActivity to its layout. The constructor looks up the required next
 * button, stores it in the activity's field and attaches an AccountNextClickListener. unbind later
 * clears that field and the click listener. The one-argument form searches the window's decor
 * view, so it needs the content view already set, or the required-view lookup fails.
 */
package com.lorvito.wannengxiaoge.translation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class TranslationAccountActivity_ViewBinding implements Unbinder {
  private TranslationAccountActivity target;

  private View nextButtonView;

  @UiThread
  public TranslationAccountActivity_ViewBinding(TranslationAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslationAccountActivity_ViewBinding(final TranslationAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.transaccount_btn_next, "field 'transaccountBtnNext' and method 'onViewClicked'");
    target.transaccountBtnNext = Utils.castView(view, R.id.transaccount_btn_next, "field 'transaccountBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new AccountNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationAccountActivity target = this.target;
    // A second unbind call fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transaccountBtnNext = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
