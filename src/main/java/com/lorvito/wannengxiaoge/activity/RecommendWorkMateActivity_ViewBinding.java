/*
 * Connects RecommendWorkMateActivity's fields and click handler to its layout. The constructor
 * fills fourteen view fields from required IDs. It gives five views a debouncing listener that
 * forwards to the activity's click method; only tv_look of those five is also stored as a field.
 * unbind may run only once: it nulls every field, detaches the five listeners and drops its
 * references, so the activity's views are released.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.superluo.textbannerlibrary.TextBannerView;

public class RecommendWorkMateActivity_ViewBinding implements Unbinder {
  private RecommendWorkMateActivity target;

  /**
   * These five views are kept only so unbind can detach their listeners; apart from tv_look, the
   * activity has no field for them.
   */
  private View lookView;

  private View wxView;

  private View pyqView;

  private View qqView;

  private View toRecommendView;

  @UiThread
  public RecommendWorkMateActivity_ViewBinding(RecommendWorkMateActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendWorkMateActivity_ViewBinding(final RecommendWorkMateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the ID is absent or the view is not of the given
    // class, so the layout must hold every one of these IDs with matching view types.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tv_splain = Utils.findRequiredViewAsType(source, R.id.tv_splain, "field 'tv_splain'", TextView.class);
    target.tv_myworkmate = Utils.findRequiredViewAsType(source, R.id.tv_myworkmate, "field 'tv_myworkmate'", TextView.class);
    // tv_look is looked up once and then used twice: cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tv_look' and method 'click'");
    target.tv_look = Utils.castView(view, R.id.tv_look, "field 'tv_look'", LinearLayout.class);
    lookView = view;
    // Every click goes through one shared debouncer, so two taps in the same frame, even on
    // different buttons, start only one share or navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rv_money1 = Utils.findRequiredViewAsType(source, R.id.rv_money1, "field 'rv_money1'", RecyclerView.class);
    target.rv_money2 = Utils.findRequiredViewAsType(source, R.id.rv_money2, "field 'rv_money2'", RecyclerView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
    target.ll_money1 = Utils.findRequiredViewAsType(source, R.id.ll_money1, "field 'll_money1'", LinearLayout.class);
    target.ll_money2 = Utils.findRequiredViewAsType(source, R.id.ll_money2, "field 'll_money2'", LinearLayout.class);
    target.tv_money11 = Utils.findRequiredViewAsType(source, R.id.tv_money11, "field 'tv_money11'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'click'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "method 'click'");
    pyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'click'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The share-popup trigger is bound last, but the binding order does not affect behaviour
    // because all five listeners forward to the same switch.
    view = Utils.findRequiredView(source, R.id.tv_torecommend, "method 'click'");
    toRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendWorkMateActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind fail with an exception instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv_splain = null;
    target.tv_myworkmate = null;
    target.tv_look = null;
    target.rv_money1 = null;
    target.rv_money2 = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.scrollView = null;
    target.textBannerView = null;
    target.ll_money1 = null;
    target.ll_money2 = null;
    target.tv_money11 = null;
    target.ll_content = null;

    // The listeners are removed because each one keeps the activity reachable through its captured
    // target.
    lookView.setOnClickListener(null);
    lookView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyqView.setOnClickListener(null);
    pyqView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    toRecommendView.setOnClickListener(null);
    toRecommendView = null;
  }
}
