/*
 * Long-press handler for EndRepairActivity's picture list whose onItemLongClick body is empty, so
 * long presses on items have no effect.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;

class EndRepairLongClickListener implements PictureAdapter.OnImageItemNoOpListener {
    final EndRepairActivity activity;

    EndRepairLongClickListener (EndRepairActivity target) {
        this.activity = target;
    }

    @Override
    public void onItemLongClick(int position, View v) {

    }
}
