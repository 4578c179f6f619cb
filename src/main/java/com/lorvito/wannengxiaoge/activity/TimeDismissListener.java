/*
 * When the time popup is dismissed without a choice, it resets the time label colour to text_33
 * and the icon to icon_closed, the same reset TimeSelectListener applies after a pick.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;

class TimeDismissListener implements TimePopupWindow.PopDismissCallback {
    final MarginDetailsActivity activity;

    TimeDismissListener(MarginDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.time_tv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.time_icon.setImageResource(R.mipmap.icon_closed);
    }
}
