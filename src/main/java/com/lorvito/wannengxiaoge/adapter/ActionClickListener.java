/*
 * Forwards a click on the add-picture view to the owning PictureAdapter's addListener.onAddClick
 * callback, with no arguments.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

// 添加图片事件监听
class ActionClickListener implements View.OnClickListener {

    final PictureAdapter parent;

    ActionClickListener(PictureAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.addListener.onAddClick();
    }
}
