/*
 * Debounced click handler that calls PayLeaseActivity.selectAddress on each accepted click,
 * ignoring the view; the stored binding is never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener extends DebouncingOnClickListener {
  final PayLeaseActivity_ViewBinding binding;

  final PayLeaseActivity activity;

  SelectAddressClickListener(PayLeaseActivity_ViewBinding binding, PayLeaseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.selectAddress();
  }
}
