/*
 * Connects RecommendActivity's fields and click handler to its layout. The constructor looks up
 * each required view by ID, stores five views in the activity's fields, and gives four clickable
 * views a debouncing listener that forwards to the activity's click method. unbind reverses this
 * exactly once: it nulls the activity fields, detaches the listeners and drops its own references.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View qrCodeView;

  private View shareLayoutView;

  private View rewardLayoutView;

  private View ruleView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // With no explicit root, bindings are looked up in the window's decor view, so this
    // constructor must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // findRequiredView throws if the ID is missing from the layout; the description string names
    // the field and method in that error. The QR image is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.recommend_qrcode, "field 'qrCodeImg' and method 'click'");
    target.qrCodeImg = Utils.castView(view, R.id.recommend_qrcode, "field 'qrCodeImg'", ImageView.class);
    qrCodeView = view;
    // DebouncingOnClickListener drops any further clicks until its reset is posted, so a quick
    // double tap triggers click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.recommend_num, "field 'numTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.recommend_money, "field 'moneyTv'", TextView.class);
    target.rBack = Utils.findRequiredViewAsType(source, R.id.recommend_back, "field 'rBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recommend_share_layout, "method 'click'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_reward_layout, "method 'click'");
    rewardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_rule, "method 'click'");
    ruleView = view;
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
    RecommendActivity target = this.target;
    // A second unbind call fails fast, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.qrCodeImg = null;
    target.numTv = null;
    target.moneyTv = null;
    target.rBack = null;

    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    rewardLayoutView.setOnClickListener(null);
    rewardLayoutView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
