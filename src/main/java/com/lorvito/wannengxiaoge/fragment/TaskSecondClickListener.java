/*
 * A debounced click handler that sends the tapped view to TaskFragment.click. Its binding field is
 * only stored.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskSecondClickListener
  extends DebouncingOnClickListener
{
  final TaskFragment_ViewBinding binding;
  final TaskFragment fragment;
  
  TaskSecondClickListener(TaskFragment_ViewBinding binding, TaskFragment fragment)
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
