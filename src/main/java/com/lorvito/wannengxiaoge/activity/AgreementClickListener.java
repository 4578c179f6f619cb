/*
 * Forwards clicks to the agreement activity's click method; the Butter Knife debouncing base class
 * ignores extra clicks that arrive before it re-enables itself.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementClickListener extends DebouncingOnClickListener {
  final EmployeeAgreementActivity_ViewBinding binding;

  final EmployeeAgreementActivity activity;

  AgreementClickListener(EmployeeAgreementActivity_ViewBinding binding,
      EmployeeAgreementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
