/*
 * Routes debounced clicks on EffectReportFragment's views to its click method. The View is passed
 * on, so one handler can branch on which view was tapped.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffectReportClickListener extends DebouncingOnClickListener {
  final EffectReportFragment_ViewBinding binding;

  final EffectReportFragment fragment;

  EffectReportClickListener(EffectReportFragment_ViewBinding binding,
      EffectReportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
