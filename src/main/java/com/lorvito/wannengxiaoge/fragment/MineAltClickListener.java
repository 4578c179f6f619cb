/*
 * A debounced click handler that passes the clicked view unchanged to MineFragment.click. It
 * stores the binding it was created with but never reads it.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineAltClickListener
  extends DebouncingOnClickListener
{
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;
  
  MineAltClickListener(MineFragment_ViewBinding binding, MineFragment fragment)
  {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    // All click logic sits in the fragment, so several bound views can share one handler.
    this.fragment.click(view);
  }
}
