/*
 * Forwards a click on the Topbar's back control to its left-click listener, and does nothing if
 * none is set.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;

class TopbarBackClickListener implements View.OnClickListener{
        final Topbar topbar;
        TopbarBackClickListener(Topbar topbar){
            this.topbar = topbar;
        }

        @Override
        public void onClick(View v) {
            if (topbar.leftClickListener != null) {
                topbar.leftClickListener.onLeftClick();
            }
        }
}
