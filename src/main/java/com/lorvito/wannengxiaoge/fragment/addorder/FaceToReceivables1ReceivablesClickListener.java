/*
 * Debounced click listener that FaceToReceivablesFragment1_ViewBinding puts on the receivables
 * view. Each click that ButterKnife's debouncing lets through calls the fragment's receivables
 * method, which opens the order screen.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceToReceivables1ReceivablesClickListener extends DebouncingOnClickListener {
  final FaceToReceivablesFragment1_ViewBinding binding;

  final FaceToReceivablesFragment1 fragment;

  FaceToReceivables1ReceivablesClickListener(FaceToReceivablesFragment1_ViewBinding instance,
      FaceToReceivablesFragment1 faceToReceivablesFragment1) {
    binding = instance;
    fragment = faceToReceivablesFragment1;
  }

  @Override
  public void doClick(View v) {
    fragment.receivables();
  }
}
