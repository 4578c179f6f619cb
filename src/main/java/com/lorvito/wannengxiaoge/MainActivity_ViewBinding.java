/*
 * Connects MainActivity to its layout: it finds four views under a root view, stores them in the
 * activity's fields, and attaches debounced click listeners that call floatRefresh, click and
 * clicktop. unbind clears the fields and listeners, and a second call to it throws.
 */
package com.lorvito.wannengxiaoge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View viewCard;
  private View viewFloatingButton;
  private View viewScrollTop;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when an id is missing from the layout, so
    // the activity's layout must contain all four ids.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.main_floatingActionButton, "field 'btnFloating' and method 'floatRefresh'");
    target.btnFloating = Utils.castView(view, R.id.main_floatingActionButton, "field 'btnFloating'", FloatingActionButton.class);
    viewFloatingButton = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_card, "field 'cardImg' and method 'click'");
    target.cardImg = Utils.castView(view, R.id.main_card, "field 'cardImg'", ImageView.class);
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrolltop, "field 'scrollTop' and method 'clicktop'");
    target.scrollTop = Utils.castView(view, R.id.scrolltop, "field 'scrollTop'", ImageView.class);
    viewScrollTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Setting target to null first makes any later unbind call throw instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.btnFloating = null;
    target.cardImg = null;
    target.scrollTop = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    viewFloatingButton.setOnClickListener(null);
    viewFloatingButton = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewScrollTop.setOnClickListener(null);
    viewScrollTop = null;
  }
}
