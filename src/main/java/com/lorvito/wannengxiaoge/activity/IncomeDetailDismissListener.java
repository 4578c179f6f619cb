/*
 * When the income-detail popup closes, this resets the title text to the text_33 color and the
 * title icon to icon_closed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.PopupWindow;

import com.lorvito.wannengxiaoge.R;

class IncomeDetailDismissListener implements PopupWindow.OnDismissListener {
    final IncomeDetailActivity activity;

    IncomeDetailDismissListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleTv.setTextColor(activity.getResources().getColor(R.color.text_33));
        activity.titleicon.setImageResource(R.mipmap.icon_closed);
    }
}
