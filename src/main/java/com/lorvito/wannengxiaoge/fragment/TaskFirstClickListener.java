/*
 * A debounced click handler that forwards the clicked view to TaskFragment.click. Its stored
 * binding is never read.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskFirstClickListener
  extends DebouncingOnClickListener
{
  final TaskFragment_ViewBinding binding;
  final TaskFragment fragment;
  
  TaskFirstClickListener(TaskFragment_ViewBinding binding, TaskFragment fragment)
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
