/*
 * Click handler for the order-details entry. The debouncing base class ignores further clicks
 * until the main thread has handled the current one, and each accepted click calls the activity's
 * details method.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListener extends DebouncingOnClickListener {

  private final ConfirmActivity activity;
  private final ConfirmActivity_ViewBinding binding;

  /**
   * 订单详情按钮点击器
   *
   * @param binding  绑定
   * @param activity 活动实例
   */
  OrderDetailsClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.details();
  }
}
