/*
 * Opens the picture pager at the tapped picture. On each tap it copies the image URL of every
 * entry in the activity's orderImages into a new array. It passes that array and the tapped
 * adapter position to ViewPagerActivity in a Bundle.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ViewPagerActivity;

/** The group confirm screen: a tapped picture opens the picture pager at it. */
class OrderImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ConfirmActivity activity;

    OrderImageClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The array is rebuilt on every tap, so the pager gets orderImages as it stands at that
        // moment. An empty list gives an empty array.
        String[] urls = new String[activity.orderImages.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = activity.orderImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", urls);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
