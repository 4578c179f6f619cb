/*
 * Connects BindAccountActivity's view fields to views found by id under a source view, and sends
 * clicks on six views to the activity's single click(View) method. The constructor looks up each
 * required view and casts it where the activity has a field for it. It also keeps its own
 * references to every view that gets a listener, so unbind can detach those listeners later.
 * unbind clears both the activity fields and these references, and it may run only once per
 * binding.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class BindAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private BindAccountActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five View fields below
   * serve the same purpose.
   */
  private View viewAddLayoutBank;

  private View viewHaveLayoutBank;

  private View viewAddLayoutAlipay;

  private View viewHaveLayoutAlipay;

  private View viewEditBindAccount;

  private View viewEditAlipayAccount;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // findRequiredView throws if no view has this id, and the quoted description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.add_layout_bank, "field 'layoutBank' and method 'click'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // activity.
    target.layoutBank = Utils.castView(view, R.id.add_layout_bank, "field 'layoutBank'", LinearLayout.class);
    viewAddLayoutBank = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so click must tell the sources apart by p0's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_layout_bank, "field 'layoutHaveBank' and method 'click'");
    target.layoutHaveBank = Utils.castView(view, R.id.have_layout_bank, "field 'layoutHaveBank'", LinearLayout.class);
    viewHaveLayoutBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_layout_alipay, "field 'layoutAlipay' and method 'click'");
    target.layoutAlipay = Utils.castView(view, R.id.add_layout_alipay, "field 'layoutAlipay'", LinearLayout.class);
    viewAddLayoutAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_layout_alipay, "field 'layoutHaveAlipay' and method 'click'");
    target.layoutHaveAlipay = Utils.castView(view, R.id.have_layout_alipay, "field 'layoutHaveAlipay'", LinearLayout.class);
    viewHaveLayoutAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankNameTv'", TextView.class);
    target.bankContent = Utils.findRequiredViewAsType(source, R.id.bank_content, "field 'bankContent'", TextView.class);
    target.alipayContent = Utils.findRequiredViewAsType(source, R.id.alipay_content, "field 'alipayContent'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // This view has no matching field in the activity, only a click handler, so this class keeps
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.edit_bind_account, "method 'click'");
    viewEditBindAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_alipy_account, "method 'click'");
    viewEditAlipayAccount = view;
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
    BindAccountActivity target = this.target;
    // A second unbind finds target already null and throws, which keeps the clearing below from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.layoutBank = null;
    target.layoutHaveBank = null;
    target.layoutAlipay = null;
    target.layoutHaveAlipay = null;
    target.bankNameTv = null;
    target.bankContent = null;
    target.alipayContent = null;
    target.emptyView = null;

    // Removing listeners drops the anonymous listeners that capture the activity, so the views no
    // longer hold on to it.
    viewAddLayoutBank.setOnClickListener(null);
    viewAddLayoutBank = null;
    viewHaveLayoutBank.setOnClickListener(null);
    viewHaveLayoutBank = null;
    viewAddLayoutAlipay.setOnClickListener(null);
    viewAddLayoutAlipay = null;
    viewHaveLayoutAlipay.setOnClickListener(null);
    viewHaveLayoutAlipay = null;
    viewEditBindAccount.setOnClickListener(null);
    viewEditBindAccount = null;
    viewEditAlipayAccount.setOnClickListener(null);
    viewEditAlipayAccount = null;
  }
}
