/*
 * Forwards each debounced click on its bound view to EditCardNewActivity.click(view), which
 * branches on the view id. The binding reference is stored but not used here, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCardClickFive extends DebouncingOnClickListener {
  final EditCardNewActivity_ViewBinding binding;

  final EditCardNewActivity activity;

  EditCardClickFive(EditCardNewActivity_ViewBinding binding,
      EditCardNewActivity editCardNewActivity) {
    this.binding = binding;
    this.activity = editCardNewActivity;
  }

  @Override public void doClick(View view) {
    activity.click(view);
  }
}
