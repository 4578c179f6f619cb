/*
 * Debounced click listener that FaceToReceivablesFragment2_ViewBinding puts on the receivables
 * view. Each click that ButterKnife's debouncing lets through calls the fragment's receivables
 * method, which opens the order screen.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceToReceivables2ReceivablesClickListener extends DebouncingOnClickListener {
  final FaceToReceivablesFragment2_ViewBinding binding;

  final FaceToReceivablesFragment2 fragment;

  FaceToReceivables2ReceivablesClickListener(FaceToReceivablesFragment2_ViewBinding instance,
      FaceToReceivablesFragment2 faceToReceivablesFragment2) {
    binding = instance;
    fragment = faceToReceivablesFragment2;
  }

  @Override
  public void doClick(View v) {
    fragment.receivables();
  }
}
