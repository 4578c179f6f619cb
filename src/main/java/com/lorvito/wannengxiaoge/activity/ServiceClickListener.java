/*
 * Plain click listener that makes ServiceActivity reload its service areas through
 * loadServiceAreas on every click.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class ServiceClickListener implements View.OnClickListener {
    final ServiceActivity activity;

    ServiceClickListener(ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadServiceAreas();
    }
}
