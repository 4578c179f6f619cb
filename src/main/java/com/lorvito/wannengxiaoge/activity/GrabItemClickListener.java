/*
 * Item click handler for GrabActivity's image list. It copies every URL from orderImages into a
 * String array and opens ViewPagerActivity with that array under "imgKey" and the tapped position
 * under "pointImg".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GrabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GrabActivity activity;
    
    GrabItemClickListener(GrabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: three images and a tap on the second item give an imgKey array of length 3 and
        // a pointImg of 1.
        String[] images = new String[this.activity.orderImages.size()];
        for(int i = 0; i < this.activity.orderImages.size(); ++i) {
            images[i] = (this.activity.orderImages.get(i)).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", images);
        bundle.putInt("pointImg", position);
        this.activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
