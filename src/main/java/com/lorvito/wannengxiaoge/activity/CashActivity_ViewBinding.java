/*
 * Connects CashActivity's annotated fields to the views in its layout and sends clicks to its
 * handler methods. The constructor looks up each required id in the source view, casts it to the
 * declared type and assigns it to the activity's field. The four clickable views get debounced
 * listeners that call cash() or onViewClicked(). Those views are kept in fields so that unbind()
 * can remove their listeners and clear every assignment.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second call to unbind() can detect that it has already run.
   */
  private CashActivity target;

  private View accountImgBackView;
  private View accountIncomeView;
  private View cashSubmitView;
  private View bindLayoutView;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // Uses the window's decor view as the root, so it can only find the views once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.account_img_back, "field 'account_img_back' and method 'onViewClicked'");
    target.account_img_back = Utils.castView(view, R.id.account_img_back, "field 'account_img_back'", ImageView.class);
    accountImgBackView = view;
    // Debounced so that rapid repeat taps don't start the same handler twice; the back button, the
    // income text and the bind row all go to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_tv_income, "field 'account_tv_income' and method 'onViewClicked'");
    target.account_tv_income = Utils.castView(view, R.id.account_tv_income, "field 'account_tv_income'", TextView.class);
    accountIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.cash_edt_money, "field 'edtMoney'", EditText.class);
    target.tvMostCash = Utils.findRequiredViewAsType(source, R.id.cash_tv_most, "field 'tvMostCash'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.branchTv = Utils.findRequiredViewAsType(source, R.id.branch_tv, "field 'branchTv'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'cardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_tv_submit, "field 'cashTvSubmit' and method 'cash'");
    target.cashTvSubmit = Utils.castView(view, R.id.cash_tv_submit, "field 'cashTvSubmit'", TextView.class);
    cashSubmitView = view;
    // The submit button is the only view that calls cash(), which is where the amount and account
    // checks start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cash();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_layout_bind, "field 'layoutBind' and method 'onViewClicked'");
    target.layoutBind = Utils.castView(view, R.id.cash_layout_bind, "field 'layoutBind'", RelativeLayout.class);
    bindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describeRv = Utils.findRequiredViewAsType(source, R.id.cash_rv_describe, "field 'describeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // Calling unbind twice is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_img_back = null;
    target.account_tv_income = null;
    target.edtMoney = null;
    target.tvMostCash = null;
    target.nameTv = null;
    target.branchTv = null;
    target.cardTv = null;
    target.cashTvSubmit = null;
    target.layoutBind = null;
    target.describeRv = null;

    // Listeners are removed from the kept views so they no longer hold references to the activity
    // through the anonymous classes.
    accountImgBackView.setOnClickListener(null);
    accountImgBackView = null;
    accountIncomeView.setOnClickListener(null);
    accountIncomeView = null;
    cashSubmitView.setOnClickListener(null);
    cashSubmitView = null;
    bindLayoutView.setOnClickListener(null);
    bindLayoutView = null;
  }
}
