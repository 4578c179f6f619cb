/*
 * Finds the card-binding form's eleven bound views, casts them to the field types and attaches
 * four click listeners, one per clickable view. The back image is found only for its click and has
 * no field. unbind nulls every field, detaches each listener, and throws if called twice.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.XEditText;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  /**
   * Clickable views are kept so unbind can clear their listeners.
   */
  private View viewBind;
  private View viewBack;
  private View viewLookBank;
  private View viewSupportBank;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.bindbank_edt_username, "field 'edtUserName'", EditText.class);
    target.edtIdnum = Utils.findRequiredViewAsType(source, R.id.bindbank_edt_idnum, "field 'edtIdnum'", EditText.class);
    // The view must be an XEditText, or the typed lookup throws at bind time; the activity calls
    // XEditText methods on it.
    target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.bindbank_edt_banknum, "field 'edtBankNum'", XEditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.bindbank_tv_bankname, "field 'tvBankName'", TextView.class);
    target.edtBranch = Utils.findRequiredViewAsType(source, R.id.bindbank_edt_branch, "field 'edtBranch'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.bindbank_edt_city, "field 'edtCity'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bindbank_title, "field 'title'", TextView.class);
    // Kept as a plain View; the activity only needs setOnScrollChangeListener, which View itself
    // has.
    target.scrollView = Utils.findRequiredView(source, R.id.bindbank_scroll, "field 'scrollView'");
    view = Utils.findRequiredView(source, R.id.bindbank_tv_bind, "field 'bindbank_tv_bind' and method 'bind'");
    target.bindbank_tv_bind = Utils.castView(view, R.id.bindbank_tv_bind, "field 'bindbank_tv_bind'", TextView.class);
    viewBind = view;
    // Each clickable view gets its own listener object, built with this binding and the activity.
    view.setOnClickListener(new BindBankBindClickListener(this, target));
    // The back image is looked up only for its click; with no activity field, unbind only clears
    // its listener.
    view = Utils.findRequiredView(source, R.id.bindbank_img_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new BindBankClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.look_bank, "field 'look_bank' and method 'click'");
    target.look_bank = Utils.castView(view, R.id.look_bank, "field 'look_bank'", TextView.class);
    viewLookBank = view;
    view.setOnClickListener(new BindBankClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.support_bink, "field 'support_bink' and method 'click'");
    target.support_bink = Utils.castView(view, R.id.support_bink, "field 'support_bink'", TextView.class);
    viewSupportBank = view;
    view.setOnClickListener(new BindBankClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtIdnum = null;
    target.edtBankNum = null;
    target.tvBankName = null;
    target.edtBranch = null;
    target.edtCity = null;
    target.title = null;
    target.scrollView = null;
    target.bindbank_tv_bind = null;
    target.look_bank = null;
    target.support_bink = null;

    // Detaching stops each view from holding its listener, which references this binding and the
    // activity.
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLookBank.setOnClickListener(null);
    viewLookBank = null;
    viewSupportBank.setOnClickListener(null);
    viewSupportBank = null;
  }
}
