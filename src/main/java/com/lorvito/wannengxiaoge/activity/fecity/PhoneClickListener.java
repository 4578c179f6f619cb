/*
 * Click handler for the phone icon. The debouncing base class ignores extra clicks until the
 * current one is handled, and each accepted click calls the activity's phone method.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {

  private final ConfirmActivity activity;
  private final ConfirmActivity_ViewBinding binding;

  /**
   * 电话按钮点击器
   *
   * @param binding  绑定
   * @param activity 活动实例
   */
  PhoneClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.phone();
  }
}
