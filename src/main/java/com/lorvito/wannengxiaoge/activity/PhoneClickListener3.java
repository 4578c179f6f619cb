/*
 * Debounced click handler that calls OrderStateActivity.phone on each accepted click, ignoring the
 * view; the stored binding is never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener3 extends DebouncingOnClickListener {
  final OrderStateActivity_ViewBinding binding;

  final OrderStateActivity activity;

  PhoneClickListener3(OrderStateActivity_ViewBinding binding, OrderStateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.phone();
  }
}
