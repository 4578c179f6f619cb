/*
 * Binds the top bar field and routes clicks on to_commit, to_promotion and to_try to
 * RegistLalbeActivity.click. Each button is kept in its own field so that unbind can detach
 * exactly the listeners it set.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class RegistLalbeActivity_ViewBinding implements Unbinder {
  private RegistLalbeActivity target;

  private View view2131756309;

  private View view2131756310;

  private View view2131756311;

  @UiThread
  public RegistLalbeActivity_ViewBinding(RegistLalbeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistLalbeActivity_ViewBinding(final RegistLalbeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if common_topbar is missing or is
    // not a Topbar.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.to_commit, "method 'click'");
    view2131756309 = view;
    // All three listeners call the same click method, which switches on the view id. Debouncing
    // ignores a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_promotion, "method 'click'");
    view2131756310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_try, "method 'click'");
    view2131756311 = view;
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
    RegistLalbeActivity target = this.target;
    // A second unbind throws. Otherwise the field and listeners are cleared, so the views no
    // longer point back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    view2131756309.setOnClickListener(null);
    view2131756309 = null;
    view2131756310.setOnClickListener(null);
    view2131756310 = null;
    view2131756311.setOnClickListener(null);
    view2131756311 = null;
  }
}
