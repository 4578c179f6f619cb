/*
 * Hands a debounced click on its bound view to RecommentWebActivity.click, the handler that the
 * web screen's bound views share.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommentWebClick2 extends DebouncingOnClickListener {
  final RecommentWebActivity_ViewBinding binding;

  final RecommentWebActivity activity;

  RecommentWebClick2(RecommentWebActivity_ViewBinding binding, RecommentWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View p0) {
    this.activity.click(p0);
  }
}
