/*
 * Click listener that closes LookPaperActivity by calling finish, whichever view was tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class LookPaperCloseListener implements View.OnClickListener {
    final LookPaperActivity activity;

    LookPaperCloseListener(LookPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
