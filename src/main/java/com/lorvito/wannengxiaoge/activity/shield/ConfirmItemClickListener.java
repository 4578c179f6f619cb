/*
 * Opens ViewPagerActivity when an order image in the list is tapped, passing the URLs of all shown
 * images and the index that was tapped.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ViewPagerActivity;

class ConfirmItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ConfirmActivity activity;

    ConfirmItemClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,int position) {
        // The array is built from shownOrderImages, so the tapped position only points at the
        // right image if the adapter lists the same items in the same order. For example, three
        // shown images and a tap on the second give imgKey a length of 3 and pointImg a value of
        // 1.
        String[] arrayImageUrl = new String[activity.shownOrderImages.size()];
        for (int i = 0, count=activity.shownOrderImages.size(); i < count; i++) {
            arrayImageUrl[i] = activity.shownOrderImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", arrayImageUrl);
        bundle.putInt("pointImg",position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
