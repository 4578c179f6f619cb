package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View viewCash;
  private View viewLeng;
  private View viewMargin;
  private View viewXgcard;
  private View viewBack;
  private View viewIncome;
  private View viewRecord;
  private View viewBind;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.account_balance_tv, "field 'balanceTv'", TextView.class);
    target.leng_amount_tv = Utils.findRequiredViewAsType(source, R.id.leng_amount_tv, "field 'leng_amount_tv'", TextView.class);
    target.withdrawalAmountTv = Utils.findRequiredViewAsType(source, R.id.account_withdrawal_amount_tv, "field 'withdrawalAmountTv'", TextView.class);
    target.cashDepositTv = Utils.findRequiredViewAsType(source, R.id.account_cash_deposit_tv, "field 'cashDepositTv'", TextView.class);
    target.expressTv = Utils.findRequiredViewAsType(source, R.id.account_express_tv, "field 'expressTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.account_cash, "method 'cash'");
    viewCash = view;
    view.setOnClickListener(new AccountCashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.drawer_layout_leng, "method 'drawer_layout_leng'");
    viewLeng = view;
    view.setOnClickListener(new AccountDrawerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.account_margin, "method 'margin'");
    viewMargin = view;
    view.setOnClickListener(new AccountMarginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.drawer_layout_xgcard, "field 'drawer_layout_xgcard' and method 'xgcard'");
    target.drawer_layout_xgcard = view;
    viewXgcard = view;
    view.setOnClickListener(new AccountCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.account_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new AccountClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.account_income, "method 'click'");
    viewIncome = view;
    view.setOnClickListener(new AccountClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.account_record, "method 'click'");
    viewRecord = view;
    view.setOnClickListener(new AccountClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.account_bind, "method 'click'");
    viewBind = view;
    view.setOnClickListener(new AccountClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTv = null;
    target.leng_amount_tv = null;
    target.withdrawalAmountTv = null;
    target.cashDepositTv = null;
    target.expressTv = null;
    target.emptyView = null;
    target.drawer_layout_xgcard = null;

    viewCash.setOnClickListener(null);
    viewCash = null;
    viewLeng.setOnClickListener(null);
    viewLeng = null;
    viewMargin.setOnClickListener(null);
    viewMargin = null;
    viewXgcard.setOnClickListener(null);
    viewXgcard = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
