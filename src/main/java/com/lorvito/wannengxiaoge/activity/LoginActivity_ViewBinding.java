/*
 * Looks up the login screen's two input fields and five tappable views in the given root view,
 * stores them in the activity's fields, and gives each tappable view its own listener object that
 * holds this binding and the activity. The five view references kept here exist only so unbind()
 * can detach those listeners later. unbind() may run only once; after it, the activity's view
 * fields are null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Binds LoginActivity's views; the five clickable views go to click() through
 * LoginClickListener1-5.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind() can clear this view's listener; the activity's own field points at the
   * same view.
   */
  private View viewLogin;

  private View viewCode;

  private View viewForget;

  private View viewRegister;

  private View viewEye;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must be inside
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtPn = Utils.findRequiredViewAsType(source, R.id.login_edt_pn, "field 'edtPn'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.login_edt_pwd, "field 'edtPwd'", EditText.class);
    // findRequiredView throws when the id is absent, and the quoted text names the field and click
    // method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'btnLogin' and method 'click'");
    target.btnLogin = Utils.castView(view, R.id.login_btn_login, "field 'btnLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new LoginClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.login_tv_code, "field 'tvCodeLogin' and method 'click'");
    target.tvCodeLogin = Utils.castView(view, R.id.login_tv_code, "field 'tvCodeLogin'", TextView.class);
    viewCode = view;
    view.setOnClickListener(new LoginClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.login_tv_forget, "field 'tvForget' and method 'click'");
    target.tvForget = Utils.castView(view, R.id.login_tv_forget, "field 'tvForget'", TextView.class);
    viewForget = view;
    view.setOnClickListener(new LoginClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'tvRegister' and method 'click'");
    target.tvRegister = Utils.castView(view, R.id.login_tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new LoginClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.login_iv_eye, "field 'ivEye' and method 'click'");
    target.ivEye = Utils.castView(view, R.id.login_iv_eye, "field 'ivEye'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new LoginClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPn = null;
    target.edtPwd = null;
    target.btnLogin = null;
    target.tvCodeLogin = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.ivEye = null;

    // Detaching the listeners means the views no longer hold objects that reference this binding
    // and the activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
  }
}
