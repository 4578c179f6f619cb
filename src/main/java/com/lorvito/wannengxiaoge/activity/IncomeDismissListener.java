/*
 * When the time popup is dismissed, this restores the time label's text_33 colour and the
 * icon_closed arrow, the same reset that IncomeTimeSelectListener applies after a month is picked.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.TimePopupWindow;

class IncomeDismissListener implements TimePopupWindow.PopDismissCallback {
    final IncomeDetailActivity activity;

    IncomeDismissListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.time_tv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.time_icon.setImageResource(R.mipmap.icon_closed);
    }

}
