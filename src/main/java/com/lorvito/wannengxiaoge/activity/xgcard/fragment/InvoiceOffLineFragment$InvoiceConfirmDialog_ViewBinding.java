/*
 * Connects the invoice confirmation dialog's layout to the dialog's fields. The constructors find
 * each required view under a root view, store it on the dialog, and send clicks on the confirm
 * button to the dialog's onViewClicked. unbind undoes this by setting every bound field to null
 * and removing the click listener, and it may run only once for each binding.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class InvoiceOffLineFragment$InvoiceConfirmDialog_ViewBinding implements Unbinder {
  private InvoiceOffLineFragment.InvoiceConfirmDialog target;

  private View confirmView;

  @UiThread
  public InvoiceOffLineFragment$InvoiceConfirmDialog_ViewBinding(
      InvoiceOffLineFragment.InvoiceConfirmDialog target) {
    // With no root view given, the lookup searches the dialog window's decor view, so the dialog's
    // content must already be set in its window when this runs. Otherwise the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOffLineFragment$InvoiceConfirmDialog_ViewBinding(
      final InvoiceOffLineFragment.InvoiceConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    // The confirm view is looked up once. It is cast for the dialog's field and also kept in
    // confirmView, so unbind can still remove its listener after that field has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // ButterKnife's debouncing listener ignores repeated taps that arrive before the previous
    // click has been handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_tax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'll_tax'", LinearLayout.class);
    target.tv_confirm_remark = Utils.findRequiredViewAsType(source, R.id.tv_confirm_remark, "field 'tv_confirm_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOffLineFragment.InvoiceConfirmDialog target = this.target;
    // A second unbind call finds target already null and throws here, so the fields and the
    // listener are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_head = null;
    target.tv_people_num = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_tax = null;
    target.price_tv = null;
    target.tv_confirm = null;
    target.ll_tax = null;
    target.tv_confirm_remark = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
