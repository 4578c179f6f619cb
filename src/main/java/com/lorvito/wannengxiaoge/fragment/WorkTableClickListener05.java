/*
 * Debounced click listener that drops rapid repeat clicks and forwards each accepted one to the
 * work table fragment's click(view); the stored binding reference is never read.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkTableClickListener05 extends DebouncingOnClickListener {
  final WorkTableFragment_ViewBinding binding;

  final WorkTableFragment fragment;

  WorkTableClickListener05(WorkTableFragment_ViewBinding workTableFragment_ViewBinding, WorkTableFragment fragment) {
    this.binding = workTableFragment_ViewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.click(view);
  }
}
