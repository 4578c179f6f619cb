/*
 * Binds the withdraw screen's views into SelectWithdrawActivity fields, wires four click targets,
 * and undoes all of it in unbind. The constructor looks up each view by id under the given root
 * and casts it to the field's type. It keeps the four clickable views in its own fields so unbind
 * can detach their listeners. Each listener receives both this binding and the activity. unbind
 * may run once after construction, and a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class SelectWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private SelectWithdrawActivity target;

  private View selectLayoutView;

  private View incomeSubmitView;

  private View backView;

  private View incomeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public SelectWithdrawActivity_ViewBinding(SelectWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWithdrawActivity_ViewBinding(SelectWithdrawActivity target, 
      View source) {
    this.target = target;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.accountImg = Utils.findRequiredViewAsType(source, R.id.select_account, "field 'accountImg'", ImageView.class);
    target.moneyEdt = Utils.findRequiredViewAsType(source, R.id.select_edt_money, "field 'moneyEdt'", EditText.class);
    target.describeRv = Utils.findRequiredViewAsType(source, R.id.select_rv_describe, "field 'describeRv'", RecyclerView.class);
    // The select area is both a field and a click target. It is found as a plain View first, then
    // cast for the field and kept here for unbind.
    View view = Utils.findRequiredView(source, R.id.select_layout_bind, "field 'layoutSelect' and method 'click'");
    target.layoutSelect = Utils.castView(view, R.id.select_layout_bind, "field 'layoutSelect'", RelativeLayout.class);
    this.selectLayoutView = view;
    view.setOnClickListener(new SelectWithdrawClickListener(this, target));
    target.branchTv = Utils.findRequiredViewAsType(source, R.id.branch_tv, "field 'branchTv'", TextView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.select_layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'imgArrow'", ImageView.class);
    target.shouxuTv = Utils.findRequiredViewAsType(source, R.id.select_shouxu, "field 'shouxuTv'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", LinearLayout.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_submit, "field 'income_submit' and method 'click'");
    target.income_submit = Utils.castView(view, R.id.income_submit, "field 'income_submit'", TextView.class);
    this.incomeSubmitView = view;
    view.setOnClickListener(new IncomeSubmitClickListener(this, target));
    // The back image and the income text are click targets only. They get no activity field and
    // are kept here solely so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.select_img_back, "method 'click'");
    this.backView = view;
    view.setOnClickListener(new SelectBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_tv_income, "method 'click'");
    this.incomeView = view;
    view.setOnClickListener(new SelectIncomeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWithdrawActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.accountImg = null;
      target.moneyEdt = null;
      target.describeRv = null;
      target.layoutSelect = null;
      target.branchTv = null;
      target.layoutBack = null;
      target.imgArrow = null;
      target.shouxuTv = null;
      target.tv_explain = null;
      target.tv_allmoney = null;
      target.income_submit = null;
      // Listeners are cleared before the references are dropped, so the views stop holding the
      // binding and the activity.
      this.selectLayoutView.setOnClickListener(null);
      this.selectLayoutView = null;
      this.incomeSubmitView.setOnClickListener(null);
      this.incomeSubmitView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
      this.incomeView.setOnClickListener(null);
      this.incomeView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
