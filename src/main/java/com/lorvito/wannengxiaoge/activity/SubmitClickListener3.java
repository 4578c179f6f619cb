/*
 * Debounced click handler that calls PayLeaseActivity.submit on each accepted click; the view
 * argument and the stored binding play no part.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener3 extends DebouncingOnClickListener {
  final PayLeaseActivity_ViewBinding binding;

  final PayLeaseActivity activity;

  SubmitClickListener3(PayLeaseActivity_ViewBinding binding, PayLeaseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.submit();
  }
}
