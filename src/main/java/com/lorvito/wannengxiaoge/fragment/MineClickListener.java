/*
 * A debounced click handler for MineFragment that hands the clicked view straight to the
 * fragment's click method. It keeps the view binding only as a field.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener
  extends DebouncingOnClickListener
{
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;
  
  MineClickListener(MineFragment_ViewBinding binding, MineFragment fragment)
  {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.click(view);
  }
}
