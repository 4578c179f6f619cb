package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class AccountMarginActivity_ViewBinding implements Unbinder {
  private AccountMarginActivity target;

  private View viewRecharge;
  private View viewTransfer;

  @UiThread
  public AccountMarginActivity_ViewBinding(AccountMarginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountMarginActivity_ViewBinding(final AccountMarginActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.describTv = Utils.findRequiredViewAsType(source, R.id.margin_describ_tv, "field 'describTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.margin_money_tv, "field 'moneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.margin_recharge, "method 'click'");
    viewRecharge = view;
    view.setOnClickListener(new AccountMarginClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.margin_transfer, "method 'click'");
    viewTransfer = view;
    view.setOnClickListener(new AccountMarginClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMarginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.describTv = null;
    target.moneyTv = null;

    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
  }
}
