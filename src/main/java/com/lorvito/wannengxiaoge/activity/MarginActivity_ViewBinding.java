/*
 * Wires the deposit payment screen. It stores the top bar, description list, divider, amount
 * input, deposit label and agreement checkbox. For six views (the agreement row, three payment
 * radio buttons, the account radio button and the pay button) it also stores the view and attaches
 * a listener object holding this binding and the activity. unbind() can run once: it clears every
 * stored view field on the activity, then removes each listener and forgets the view it was set
 * on.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Unbinder for MarginActivity; the target is set in the constructor and nulled by the first
 * unbind().
 */
public class MarginActivity_ViewBinding implements Unbinder {
  private MarginActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind() can remove its listener
   * later.
   */
  private View viewAgreement;
  private View viewIncome;
  private View viewAlipay;
  private View viewWechat;
  private View viewAccount;
  private View viewPay;

  @UiThread
  public MarginActivity_ViewBinding(MarginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginActivity_ViewBinding(final MarginActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvDescribe = Utils.findRequiredViewAsType(source, R.id.margin_rv_describe, "field 'rvDescribe'", RecyclerView.class);
    // topLine is stored as a plain View, so no type check is made for it.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    // The amount field must be an EditText in the layout, or this call throws.
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", EditText.class);
    target.bond_tv = Utils.findRequiredViewAsType(source, R.id.bond_tv, "field 'bond_tv'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // From here on, each clickable view is found, type-checked with castView, stored for unbind()
    // and then given its listener; the quoted text names the field and the click method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'll_agreement' and method 'agreement'");
    target.ll_agreement = Utils.castView(view, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    viewAgreement = view;
    view.setOnClickListener(new MarginAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.margin_rb_income, "field 'rbIncome' and method 'income'");
    target.rbIncome = Utils.castView(view, R.id.margin_rb_income, "field 'rbIncome'", RadioButton.class);
    viewIncome = view;
    view.setOnClickListener(new MarginIncomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.margin_rb_alipay, "field 'rbAlipy' and method 'alipay'");
    target.rbAlipy = Utils.castView(view, R.id.margin_rb_alipay, "field 'rbAlipy'", RadioButton.class);
    viewAlipay = view;
    view.setOnClickListener(new MarginAlipayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.margin_rb_wechat, "field 'rbWechat' and method 'wechat'");
    target.rbWechat = Utils.castView(view, R.id.margin_rb_wechat, "field 'rbWechat'", RadioButton.class);
    viewWechat = view;
    view.setOnClickListener(new MarginWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.margin_account_rb, "field 'rbAccount' and method 'account'");
    target.rbAccount = Utils.castView(view, R.id.margin_account_rb, "field 'rbAccount'", RadioButton.class);
    viewAccount = view;
    view.setOnClickListener(new MarginAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'pay_bt' and method 'pay_bt'");
    target.pay_bt = Utils.castView(view, R.id.pay_bt, "field 'pay_bt'", Button.class);
    viewPay = view;
    view.setOnClickListener(new MarginPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginActivity target = this.target;
    // Calling unbind() twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvDescribe = null;
    target.topLine = null;
    target.money_tv = null;
    target.bond_tv = null;
    target.cb_agreement = null;
    target.ll_agreement = null;
    target.rbIncome = null;
    target.rbAlipy = null;
    target.rbWechat = null;
    target.rbAccount = null;
    target.pay_bt = null;

    // The listeners are removed after the activity's fields are cleared; the views are still
    // reachable through the six fields held here.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
