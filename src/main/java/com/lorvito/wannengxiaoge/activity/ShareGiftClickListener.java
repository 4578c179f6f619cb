/*
 * Plain click listener that has ShareGiftActivity reload its share information through
 * loadShareInfo on every click.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class ShareGiftClickListener implements View.OnClickListener {
    final ShareGiftActivity activity;
    
    ShareGiftClickListener(ShareGiftActivity shareGiftActivity) {
        this.activity = shareGiftActivity;
    }
    
    @Override
    public void onClick(View view) {
        this.activity.loadShareInfo();
    }
}
