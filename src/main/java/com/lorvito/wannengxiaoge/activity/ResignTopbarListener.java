/*
 * Submits the resignation when the top bar's right button is tapped, but only if
 * CommonUtils.isFastClick() returns true.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * 离职的响应
 */
class ResignTopbarListener implements Topbar.OnTopbarRightClickListener {
    final ResignActivity activity;
    ResignTopbarListener(ResignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        if (CommonUtils.isFastClick()) {
            activity.submitResign();
        }
    }
}
