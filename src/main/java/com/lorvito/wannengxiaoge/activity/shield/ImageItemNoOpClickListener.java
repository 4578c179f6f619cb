/*
 * Fills PictureAdapter's no-op item listener slot for EndRepairActivity. Its onItemClick has an
 * empty body, so taps routed here cause no action.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;

class ImageItemNoOpClickListener implements PictureAdapter.OnImageItemNoOpListener {
    final EndRepairActivity activity;

    ImageItemNoOpClickListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
    }
}
