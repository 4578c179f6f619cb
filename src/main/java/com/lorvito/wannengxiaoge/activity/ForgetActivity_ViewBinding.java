/*
 * Connects ForgetActivity's fields to the views in its layout and routes taps on the get-code text
 * and the next button to getCode and next. unbind reverses both, clearing fields and listeners,
 * and may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View getCodeView;

  private View nextView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.edtPn = Utils.findRequiredViewAsType(source, R.id.forget_edt_phone, "field 'edtPn'", EditText.class);
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.forget_edt_password, "field 'edtPw'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.forget_edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_tv_getcode, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.forget_tv_getcode, "field 'tvGetCode'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    getCodeView = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap runs getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    target.cbSee = Utils.findRequiredViewAsType(source, R.id.forget_cb_see, "field 'cbSee'", CheckBox.class);
    // The next button gets only a listener, no field.
    view = Utils.findRequiredView(source, R.id.forget_btn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.topbar = null;
    target.edtPn = null;
    target.edtPw = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.cbSee = null;

    // Removing the listeners drops their reference to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
