/*
 * Connects an AddView to its two buttons for ButterKnife. The constructor looks up btn_reduce and
 * btn_add in source and fails if either is absent. It routes clicks on both through a
 * DebouncingOnClickListener, which drops rapid repeat clicks, to target.onViewClicked. unbind
 * detaches those listeners and drops the references; a second unbind throws IllegalStateException.
 */
package com.lorvito.wannengxiaoge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class AddView_ViewBinding implements Unbinder {
  private AddView target;

  private View reduceButton;

  private View addButton;

  @UiThread
  public AddView_ViewBinding(AddView target) {
    this(target, target);
  }

  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onViewClicked'");
    reduceButton = view;
    // A View holds only one click listener, so this replaces the one AddView set on the button in
    // its own constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    reduceButton.setOnClickListener(null);
    reduceButton = null;
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
