/*
 * Binds TranslationPersonActivity to its layout. The constructor looks up the required next
 * button, stores it in the activity's field and attaches a PersonNextClickListener. unbind clears
 * the field and the click listener. The one-argument form searches the window's decor view, so it
 * needs the content view already set, or the required-view lookup fails.
 */
package com.lorvito.wannengxiaoge.translation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class TranslationPersonActivity_ViewBinding implements Unbinder {
  private TranslationPersonActivity target;

  private View nextButtonView;

  @UiThread
  public TranslationPersonActivity_ViewBinding(TranslationPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslationPersonActivity_ViewBinding(final TranslationPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.transperson_btn_next, "field 'transpersonBtnNext' and method 'onViewClicked'");
    target.transpersonBtnNext = Utils.castView(view, R.id.transperson_btn_next, "field 'transpersonBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new PersonNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationPersonActivity target = this.target;
    // A repeated unbind call fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transpersonBtnNext = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
