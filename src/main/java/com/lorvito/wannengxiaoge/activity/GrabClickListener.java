/*
 * Click handler on GrabActivity that delegates to loadOrderDetails; all the work happens in the
 * activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class GrabClickListener implements View.OnClickListener {
    final GrabActivity activity;
    
    GrabClickListener(GrabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        this.activity.loadOrderDetails();
    }
}
