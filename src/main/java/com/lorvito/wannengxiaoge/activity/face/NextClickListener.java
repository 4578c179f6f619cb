/*
 * Forwards debounced clicks on the next view to FaceActivity.click, the same handler that the back
 * and phone listeners call.
 */
package com.lorvito.wannengxiaoge.activity.face;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final FaceActivity_ViewBinding binding;

  final FaceActivity activity;

  NextClickListener(FaceActivity_ViewBinding binding, FaceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
