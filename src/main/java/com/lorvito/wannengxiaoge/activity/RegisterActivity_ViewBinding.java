/*
 * Connects RegisterActivity's layout to its fields by id, and sends the get-code and next taps to
 * getCode and next through DebouncingOnClickListener. unbind clears every field and removes both
 * listeners, and calling it a second time throws IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewGetCode;

  private View viewNext;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.edtPn = Utils.findRequiredViewAsType(source, R.id.Register_edt_phone, "field 'edtPn'", EditText.class);
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.Register_edt_password, "field 'edtPw'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.Register_edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Register_tv_getcode, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.Register_tv_getcode, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.cbSee = Utils.findRequiredViewAsType(source, R.id.register_cb_see, "field 'cbSee'", CheckBox.class);
    target.edtRecomCode = Utils.findRequiredViewAsType(source, R.id.Register_edt_recomcode, "field 'edtRecomCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Register_btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling the target first makes a repeated unbind fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edtPn = null;
    target.edtPw = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.cbSee = null;
    target.edtRecomCode = null;

    // Listeners are removed so the clicked views no longer hold a reference back to the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
