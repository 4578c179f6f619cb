/*
 * Butter Knife click listener that hands the tapped view to RecommendActivity.click, which
 * branches on it; the debouncing base class suppresses rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendActivityClick1 extends DebouncingOnClickListener {
  final RecommendActivity_ViewBinding binding;

  final RecommendActivity activity;

  RecommendActivityClick1(RecommendActivity_ViewBinding binding, RecommendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View p0) {
    this.activity.click(p0);
  }
}
