/*
 * Debounced click handler that hands the clicked view to AccountMarginActivity.click, which
 * decides what to do with it; the stored binding is never read here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountMarginClickListener3 extends DebouncingOnClickListener {
  final AccountMarginActivity_ViewBinding binding;

  final AccountMarginActivity activity;

  AccountMarginClickListener3(AccountMarginActivity_ViewBinding binding, AccountMarginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.click(view);
  }
}
