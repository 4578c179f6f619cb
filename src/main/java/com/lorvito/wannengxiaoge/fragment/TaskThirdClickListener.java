/*
 * A debounced click handler on a TaskFragment view that delegates to the fragment's click method
 * with the tapped view.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskThirdClickListener
  extends DebouncingOnClickListener
{
  final TaskFragment_ViewBinding binding;
  final TaskFragment fragment;
  
  TaskThirdClickListener(TaskFragment_ViewBinding binding, TaskFragment fragment)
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
