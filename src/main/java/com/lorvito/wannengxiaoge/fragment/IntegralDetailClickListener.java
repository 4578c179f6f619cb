/*
 * Calls requestIntegralDetail on the integral detail fragment each time the attached view is
 * clicked, loading the list again.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

class IntegralDetailClickListener implements View.OnClickListener {
    final IntegralDetailFragment fragment;

    IntegralDetailClickListener(IntegralDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestIntegralDetail();
    }
}
