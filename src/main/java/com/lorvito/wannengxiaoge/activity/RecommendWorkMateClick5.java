/*
 * Debounced click listener whose doClick passes the tapped view to
 * RecommendWorkMateActivity.click, the handler all of this screen's bound views share.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendWorkMateClick5 extends DebouncingOnClickListener {
  final RecommendWorkMateActivity_ViewBinding binding;

  final RecommendWorkMateActivity activity;

  RecommendWorkMateClick5(RecommendWorkMateActivity_ViewBinding binding, RecommendWorkMateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View p0) {
    this.activity.click(p0);
  }
}
