/*
 * When the time popup reports onCancel, this listener restores the time label's text color and the
 * closed arrow icon; TimePickedListener applies the same reset after a selection.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;

/**
 * 时间选择popwindow关闭回调
 */
class PopDismissListener implements TimePopupWindow.PopDismissCallback {

    final LengMoneyActivity activity;

    PopDismissListener(LengMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.time_tv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.time_icon.setImageResource(R.mipmap.icon_closed);
    }
}
