/*
 * Debounced click handler that calls PersonFileActivity.selectAddress on each accepted click,
 * ignoring the view; the stored binding is never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  final PersonFileActivity_ViewBinding binding;

  final PersonFileActivity activity;

  AddressClickListener(PersonFileActivity_ViewBinding binding, PersonFileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.selectAddress();
  }
}
