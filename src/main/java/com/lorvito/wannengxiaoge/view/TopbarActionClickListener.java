/*
 * Forwards a click on the Topbar's right action to its right-click listener, and does nothing if
 * none is set.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;

class TopbarActionClickListener implements View.OnClickListener{
        final Topbar topbar;
        TopbarActionClickListener(Topbar topbar){
            this.topbar = topbar;
        }
        @Override
        public void onClick(View v) {
            if (topbar.rightClickListener != null) {
                topbar.rightClickListener.onRightClick();
            }
        }
}
