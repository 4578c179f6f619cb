/*
 * Handles taps on the parts of a gift bag row. The info part opens a dialog with the bag's name
 * and detail image. The row body or the choose part makes that bag the only chosen one, then
 * refreshes the adapter.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.dialog.GiftBagDialog;

/**
 * 单个礼包选择监听
 */
class GiftBagChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GiftBagNewActivity activity;

    GiftBagChildClickListener(GiftBagNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_info:
                // Any dialog still open from an earlier tap is closed and dropped, so only one
                // info dialog is shown at a time.
                if (activity.giftBagDialog != null) {
                    activity.giftBagDialog.dismiss();
                    activity.giftBagDialog = null;
                }
                activity.giftBagDialog = new GiftBagDialog(activity, R.style.Custom_Dialog, activity.bagList.get(position).getName(),
                        activity.bagList.get(position).getDetailImgUrl());
                activity.giftBagDialog.show();
                break;
            case R.id.rl_content:
            case R.id.rl_choose:
                // Same single-choice pass as for cash: tapping position 1 of 3 sets choose only on
                // item 1 and stores it as selectedBag.
                for (int i = 0; i < activity.bagList.size(); i++) {
                    if (i == position) {
                        activity.bagList.get(i).setChoose(true);
                        activity.selectedBag = activity.bagList.get(i);
                    } else {
                        activity.bagList.get(i).setChoose(false);
                    }
                }
                activity.bagAdapter.notifyDataSetChanged();
                break;
        }
    }
}
