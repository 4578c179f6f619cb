/*
 * Long-press listener for LookPaperActivity that does nothing; returning false leaves the event
 * unconsumed for other handlers.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class LookPaperLongClickListener implements View.OnLongClickListener {
    final LookPaperActivity activity;

    LookPaperLongClickListener(LookPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
