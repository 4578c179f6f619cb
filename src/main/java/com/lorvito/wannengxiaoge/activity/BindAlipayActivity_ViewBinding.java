/*
 * Connects BindAlipayActivity's fields to views found by id and sends clicks on the get-code and
 * bind views to onClicks. The constructor looks up and type-checks each required view and keeps
 * references to the two clickable views. unbind clears the fields and detaches those listeners,
 * and it throws if called a second time.
 */
package com.lorvito.wannengxiaoge.activity;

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
import com.lorvito.wannengxiaoge.view.Topbar;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BindAlipayActivity target;

  /**
   * Kept only so unbind can detach the get-code listener.
   */
  private View viewAlipayMsg;

  private View viewAlipayBind;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // The window's decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.userNameEdt = Utils.findRequiredViewAsType(source, R.id.bindaipay_edt_username, "field 'userNameEdt'", EditText.class);
    target.accountEdt = Utils.findRequiredViewAsType(source, R.id.bindalipay_edt_idnum, "field 'accountEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEdt'", EditText.class);
    // Fails with an error naming tvGetCode and onClicks if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.alipay_msg, "field 'tvGetCode' and method 'onClicks'");
    target.tvGetCode = Utils.castView(view, R.id.alipay_msg, "field 'tvGetCode'", TextView.class);
    viewAlipayMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call onClicks, which branches on the view id.
        target.onClicks(p0);
      }
    });
    target.descTv = Utils.findRequiredViewAsType(source, R.id.alipay_desc, "field 'descTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_bind, "field 'alipay_bind' and method 'onClicks'");
    target.alipay_bind = Utils.castView(view, R.id.alipay_bind, "field 'alipay_bind'", TextView.class);
    viewAlipayBind = view;
    // This replaces any click listener the bind view already had.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // scrollView is bound last, but initWithContext runs after binding and relies on every field
    // being set by then.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.userNameEdt = null;
    target.accountEdt = null;
    target.codeEdt = null;
    target.tvGetCode = null;
    target.descTv = null;
    target.alipay_bind = null;
    target.scrollView = null;

    // Detaching listeners drops the references that capture the activity.
    viewAlipayMsg.setOnClickListener(null);
    viewAlipayMsg = null;
    viewAlipayBind.setOnClickListener(null);
    viewAlipayBind = null;
  }
}
