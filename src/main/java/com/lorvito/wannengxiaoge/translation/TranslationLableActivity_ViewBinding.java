/*
 * Binds TranslationLableActivity to its layout. The constructor fetches the required next button,
 * assigns it to the activity's field and attaches a LableNextClickListener. unbind clears the
 * field and the click listener. The one-argument form searches the window's decor view, so the
 * content view must already be set or the required lookup fails.
 */
package com.lorvito.wannengxiaoge.translation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class TranslationLableActivity_ViewBinding implements Unbinder {
  private TranslationLableActivity target;

  private View nextButtonView;

  @UiThread
  public TranslationLableActivity_ViewBinding(TranslationLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslationLableActivity_ViewBinding(final TranslationLableActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.translable_btn_next, "field 'translableBtnNext' and method 'onViewClicked'");
    target.translableBtnNext = Utils.castView(view, R.id.translable_btn_next, "field 'translableBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new LableNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationLableActivity target = this.target;
    // Calling unbind twice fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translableBtnNext = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
