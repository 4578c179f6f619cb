/*
 * When the view gains focus, saves ll_content's current visibility into the activity's shared
 * visibility field without changing the panel. Losing focus does nothing.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class ContentFocusSaveListener implements View.OnFocusChangeListener {
    final CustormOrderAddActivity activity;

    ContentFocusSaveListener(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            activity.visibility = activity.ll_content.getVisibility();
        }
    }
}
