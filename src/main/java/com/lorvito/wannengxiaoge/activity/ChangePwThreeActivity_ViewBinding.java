/*
 * Binds ChangePwThreeActivity's top bar and its two password fields by looking up each required id
 * and casting it to its declared type. No click listeners are attached, so no views are kept.
 * unbind() only clears the target and the three fields, and it throws if the bindings were already
 * cleared.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ChangePwThreeActivity_ViewBinding implements Unbinder {
  private ChangePwThreeActivity target;

  @UiThread
  public ChangePwThreeActivity_ViewBinding(ChangePwThreeActivity target) {
    // Uses the window's decor view, so it can run only after the activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwThreeActivity_ViewBinding(ChangePwThreeActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.changepw_three_topbar, "field 'topbar'", Topbar.class);
    target.edtNewPw = Utils.findRequiredViewAsType(source, R.id.changepw_three_edt_password, "field 'edtNewPw'", EditText.class);
    target.edtSurePw = Utils.findRequiredViewAsType(source, R.id.changepw_three_edt_surepassword, "field 'edtSurePw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwThreeActivity target = this.target;
    // The cleared target marks an earlier unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edtNewPw = null;
    target.edtSurePw = null;
  }
}
