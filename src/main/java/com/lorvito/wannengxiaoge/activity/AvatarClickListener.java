/*
 * Debounced click handler that calls PersonFileActivity.avatar on each accepted click, ignoring
 * the view; the stored binding is never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
  final PersonFileActivity_ViewBinding binding;

  final PersonFileActivity activity;

  AvatarClickListener(PersonFileActivity_ViewBinding binding, PersonFileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.avatar();
  }
}
