/*
 * Connects AppPopupDialog to its layout. It finds the image view and the close view, stores them
 * in the dialog's fields, and sends clicks on both to onViewClicked through debouncing listeners.
 * unbind reverses this exactly once by clearing the fields and detaching the listeners, and a
 * second call throws.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppPopupDialog_ViewBinding implements Unbinder {
  private AppPopupDialog target;

  private View viewGoodsSdv;

  private View viewCloseIv;

  @UiThread
  public AppPopupDialog_ViewBinding(AppPopupDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set, or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppPopupDialog_ViewBinding(final AppPopupDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.goods_sdv, "field 'goodsSdv' and method 'onViewClicked'");
    target.goodsSdv = Utils.castView(view, R.id.goods_sdv, "field 'goodsSdv'", SimpleDraweeView.class);
    viewGoodsSdv = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so the dialog is not acted on twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    viewCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.goodsSdv = null;
    target.closeIv = null;

    viewGoodsSdv.setOnClickListener(null);
    viewGoodsSdv = null;
    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
  }
}
