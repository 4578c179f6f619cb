/*
 * A debounced click handler that calls ProvinceFragment.save when its bound view is tapped. It
 * ignores the view argument, and the binding it holds is only stored.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProvinceSaveClickListener
  extends DebouncingOnClickListener
{
  final ProvinceFragment_ViewBinding binding;
  final ProvinceFragment fragment;
  
  ProvinceSaveClickListener(ProvinceFragment_ViewBinding binding, ProvinceFragment fragment)
  {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.save();
  }
}
