/*
 * Debounced click listener that FaceToReceivablesFragment1_ViewBinding puts on the close view.
 * Each click that ButterKnife's debouncing lets through calls the fragment's onViewClicked, which
 * finishes the host activity.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceToReceivables1CloseClickListener extends DebouncingOnClickListener {
  final FaceToReceivablesFragment1_ViewBinding binding;

  final FaceToReceivablesFragment1 fragment;

  FaceToReceivables1CloseClickListener(FaceToReceivablesFragment1_ViewBinding instance,
      FaceToReceivablesFragment1 faceToReceivablesFragment1) {
    binding = instance;
    fragment = faceToReceivablesFragment1;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClicked();
  }
}
