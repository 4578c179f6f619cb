/*
 * Connects RecommentWebActivity's layout and title fields to views in the inflated hierarchy and
 * routes clicks on web_left and web_share to its click method. The one-argument constructor
 * searches the window's decor view. unbind undoes every field assignment and listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class RecommentWebActivity_ViewBinding implements Unbinder {
  private RecommentWebActivity target;

  private View view2131755940;

  private View view2131756044;

  @UiThread
  public RecommentWebActivity_ViewBinding(RecommentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommentWebActivity_ViewBinding(final RecommentWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so the layout must contain both views.
    target.layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'layout'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_left, "method 'click'");
    view2131755940 = view;
    // Both buttons share one click method, which tells them apart by view id. The debouncing
    // listener ignores a second tap that arrives before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_share, "method 'click'");
    view2131756044 = view;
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
    RecommentWebActivity target = this.target;
    // Unbinding twice throws. Clearing the listeners and fields lets the views and the activity be
    // released separately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.titleTv = null;

    view2131755940.setOnClickListener(null);
    view2131755940 = null;
    view2131756044.setOnClickListener(null);
    view2131756044 = null;
  }
}
