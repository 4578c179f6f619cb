/*
 * Connects GetCodeActivity's four fields to the layout and sends taps on both the get-code text
 * and the back image to the single click(View) method. unbind clears the fields and both listeners
 * and may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.editext.VerifyEditText;

public class GetCodeActivity_ViewBinding implements Unbinder {
  private GetCodeActivity target;

  private View getCodeView;

  private View backView;

  @UiThread
  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCodeActivity_ViewBinding(final GetCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_tv_getcode, "field 'getCodeTv' and method 'click'");
    target.getCodeTv = Utils.castView(view, R.id.login_tv_getcode, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, and click tells the two cases apart by its id.
        target.click(v);
      }
    });
    // These two views get fields only, no listener.
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.login_edt_code, "field 'codeEdt'", VerifyEditText.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.code_tel, "field 'telTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'backImg' and method 'click'");
    target.backImg = Utils.castView(view, R.id.back, "field 'backImg'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.getCodeTv = null;
    target.codeEdt = null;
    target.telTv = null;
    target.backImg = null;

    // Removing the listeners drops their reference to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
