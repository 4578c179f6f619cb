/*
 * Calls the fragment's startUpdate when its dialog button is pressed. The which argument is not
 * checked.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    RetryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.startUpdate();
    }
}
