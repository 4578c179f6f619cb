/*
 * Connects ChangePwTwoActivity's annotated fields to views found by id under a root view, and
 * sends finish-button clicks through ChangePwTwoClickListener. unbind nulls every field it set and
 * detaches that listener. It can run once only.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ChangePwTwoActivity_ViewBinding implements Unbinder {
  private ChangePwTwoActivity target;

  private View finishChangeBtView;

  @UiThread
  public ChangePwTwoActivity_ViewBinding(ChangePwTwoActivity target) {
    // With no root given, the search starts from the activity window's decor view, which covers
    // the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwTwoActivity_ViewBinding(final ChangePwTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.changepw_two_topbar, "field 'topbar'", Topbar.class);
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.change_pw_edt_phone, "field 'edtPhoneNum'", EditText.class);
    target.edtChangePw = Utils.findRequiredViewAsType(source, R.id.changepw_two_edt_password, "field 'edtChangePw'", EditText.class);
    target.newEdtPassword = Utils.findRequiredViewAsType(source, R.id.new_edt_password, "field 'newEdtPassword'", EditText.class);
    // The description names both the field and the click method, so a missing button is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.finish_change_bt, "field 'finishChangeBt' and method 'onViewClicked'");
    target.finishChangeBt = Utils.castView(view, R.id.finish_change_bt, "field 'finishChangeBt'", Button.class);
    // The raw view is kept so unbind can remove the click listener even after the target's field
    // is nulled.
    finishChangeBtView = view;
    // The listener gets both this binding and the target activity.
    view.setOnClickListener(new ChangePwTwoClickListener(this, target));
    target.cbSee = Utils.findRequiredViewAsType(source, R.id.change_cb_see, "field 'cbSee'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwTwoActivity target = this.target;
    // A second unbind call throws here instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edtPhoneNum = null;
    target.edtChangePw = null;
    target.newEdtPassword = null;
    target.finishChangeBt = null;
    target.cbSee = null;

    // Clearing the listener drops its reference to this binding, and through it to the activity.
    finishChangeBtView.setOnClickListener(null);
    finishChangeBtView = null;
  }
}
