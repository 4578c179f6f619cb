/*
 * Calls requestWaterList on the integral money fragment each time the attached view is clicked,
 * requesting its list again.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

class IntegralMoneyClickListener implements View.OnClickListener {
    final IntegralMoneyFragment fragment;

    IntegralMoneyClickListener(IntegralMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestWaterList();
    }
}
