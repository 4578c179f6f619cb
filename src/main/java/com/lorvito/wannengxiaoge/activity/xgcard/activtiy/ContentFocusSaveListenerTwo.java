/*
 * Same focus handling as ContentFocusSaveListener: only on gaining focus, it copies ll_content's
 * current visibility into the activity's visibility field for later restoring.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class ContentFocusSaveListenerTwo implements View.OnFocusChangeListener {
    final CustormOrderAddActivity activity;

    ContentFocusSaveListenerTwo(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            activity.visibility = activity.ll_content.getVisibility();
        }
    }
}
