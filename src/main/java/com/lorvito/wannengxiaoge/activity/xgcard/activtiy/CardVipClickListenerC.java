/*
 * Passes each click on a bound view to CardVipActivity.click. The debouncing base class drops
 * repeat clicks that arrive before it re-enables, so a quick double tap runs click only once.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardVipClickListenerC extends DebouncingOnClickListener {
  final CardVipActivity_ViewBinding binding;

  final CardVipActivity activity;

  CardVipClickListenerC(CardVipActivity_ViewBinding binding, CardVipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.click(view);
  }
}
