/*
 * Handles the right-button tap on the account margin Topbar and opens MarginDetailsActivity only
 * when CommonUtils.isFastClick() returns true.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

//点击Topbar监听器
class AccountMarginTopbarListener implements Topbar.OnTopbarRightClickListener {
    final AccountMarginActivity activity;

    AccountMarginTopbarListener(AccountMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // A false result ends the tap here, so nothing opens.
        if (CommonUtils.isFastClick()) {
            activity.openActivity(MarginDetailsActivity.class);
        }
    }
}
