/*
 * Connects the invoice form fragment to its layout. The constructor finds each required view under
 * the source root and stores it on the fragment. It attaches click listeners to the confirm button
 * and to the appointment, SKU and address rows, and each listener forwards to the fragment's
 * single click method, which switches on the view ID. unbind sets the fields to null, removes the
 * four listeners, and throws if it is called a second time.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class InvoiceOffLineFragment_ViewBinding implements Unbinder {
  private InvoiceOffLineFragment target;

  private View confirmView;

  private View appointView;

  private View skuView;

  private View addressView;

  /**
   * findRequiredView throws if an ID is missing, and the typed lookups also throw if the view has
   * the wrong class. The layout must therefore contain every one of these IDs with the expected
   * view type.
   */
  @UiThread
  public InvoiceOffLineFragment_ViewBinding(final InvoiceOffLineFragment target, View source) {
    this.target = target;

    View view;
    target.tv_appointtime = Utils.findRequiredViewAsType(source, R.id.tv_appointtime, "field 'tv_appointtime'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_people_num = Utils.findRequiredViewAsType(source, R.id.et_people_num, "field 'et_people_num'", EditText.class);
    target.et_head = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'et_head'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_money_icon = Utils.findRequiredViewAsType(source, R.id.tv_money_icon, "field 'tv_money_icon'", TextView.class);
    // tv_confirm is both a field and a click source. It is looked up once, cast for the field, and
    // kept in confirmView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The three rows only receive clicks and have no fragment field. These private references are
    // what let unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_appoint, "method 'click'");
    appointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sku, "method 'click'");
    skuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'click'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOffLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the check above and
    // never touches the fields again.
    this.target = null;

    target.tv_appointtime = null;
    target.tv_sku = null;
    target.tv_address = null;
    target.et_money = null;
    target.et_people_num = null;
    target.et_head = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_money_icon = null;
    target.tv_confirm = null;
    target.scrollView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    appointView.setOnClickListener(null);
    appointView = null;
    skuView.setOnClickListener(null);
    skuView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
