/*
 * On every click, stores ll_content's visibility in the activity's visibility field and then hides
 * the panel. This order keeps the stored value from always being GONE.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class ContentHideClickListener implements View.OnClickListener {
    final CustormOrderAddActivity activity;

    ContentHideClickListener(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.visibility = activity.ll_content.getVisibility();
        activity.ll_content.setVisibility(View.GONE);
    }
}
