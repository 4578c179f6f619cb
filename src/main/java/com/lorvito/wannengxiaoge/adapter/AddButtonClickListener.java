/*
 * Click handler for the grid's add cell: any click calls onAddClick on the MediaGridAdapter's
 * action listener and ignores the clicked view.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class AddButtonClickListener implements View.OnClickListener {
    final MediaGridAdapter adapter;

    AddButtonClickListener(MediaGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onAddClick();
    }
}
