/*
 * When the view gains focus, hides ll_content after saving its visibility into the activity's
 * shared visibility field.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class ContentFocusHideListener implements View.OnFocusChangeListener {
    final CustormOrderAddActivity activity;

    ContentFocusHideListener(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            // Read before hiding, because reading afterwards would always store GONE.
            activity.visibility = activity.ll_content.getVisibility();
            activity.ll_content.setVisibility(View.GONE);
        }
    }
}
