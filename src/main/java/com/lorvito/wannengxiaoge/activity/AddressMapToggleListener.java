/*
 * On click, switches the address screen to a list-only layout: it shows imgBack and hides the map
 * layout, the city label and the top bar.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class AddressMapToggleListener implements View.OnClickListener {
    /**
     * Activity reference
     */
    final SelectAddressActivity activity;

    /**
     * @param activity Activity reference
     */
    AddressMapToggleListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgBack.setVisibility(View.VISIBLE);
        activity.mapLayout.setVisibility(View.GONE);
        activity.tvCity.setVisibility(View.GONE);
        activity.topbar.setVisibility(View.GONE);
    }
}
