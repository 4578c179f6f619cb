/*
 * Binds HoldLableActivity's top bar, RecyclerView and empty view by id, and routes taps on
 * apply_lable to its click() method. The one-argument constructor uses the activity window's decor
 * view as the root. findRequiredView and findRequiredViewAsType throw if an id is missing or has a
 * different type. unbind clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class HoldLableActivity_ViewBinding implements Unbinder {
  private HoldLableActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewApplyLable;

  @UiThread
  public HoldLableActivity_ViewBinding(HoldLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldLableActivity_ViewBinding(final HoldLableActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.holdLableRv = Utils.findRequiredViewAsType(source, R.id.holdLable, "field 'holdLableRv'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.lable_empty_view, "field 'empty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.apply_lable, "method 'click'");
    viewApplyLable = view;
    // The debouncing listener drops a tap that arrives too soon after another, so click() is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldLableActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from dereferencing
    // the cleared viewApplyLable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.holdLableRv = null;
    target.empty = null;

    viewApplyLable.setOnClickListener(null);
    viewApplyLable = null;
  }
}
