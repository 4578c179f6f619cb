/*
 * Click handler that reloads the goods screen's first-level categories by calling loadSortOne each
 * time the view is tapped.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final CustormOrderGoodsActivity activity;

    RefreshClickListener(CustormOrderGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadSortOne();
    }
}
