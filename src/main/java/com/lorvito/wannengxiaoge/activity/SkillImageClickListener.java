/*
 * Forwards a click to PersonFileActivity.skillImg after ButterKnife's debouncing base class
 * filters repeat clicks; the view binding object is kept with the activity reference.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillImageClickListener extends DebouncingOnClickListener {
  final PersonFileActivity_ViewBinding binding;

  final PersonFileActivity activity;

  SkillImageClickListener(PersonFileActivity_ViewBinding binding,
      PersonFileActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.skillImg();
  }
}
