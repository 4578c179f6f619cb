/*
 * Debounced click handler that calls PayLeaseActivity.protocol on each accepted click, ignoring
 * the view; the stored binding is never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolClickListener extends DebouncingOnClickListener {
  final PayLeaseActivity_ViewBinding binding;

  final PayLeaseActivity activity;

  ProtocolClickListener(PayLeaseActivity_ViewBinding binding, PayLeaseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.protocol();
  }
}
