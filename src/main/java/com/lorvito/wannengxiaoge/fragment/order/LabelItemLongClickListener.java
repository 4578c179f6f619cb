/*
 * LabelListCallback creates one each time it builds a label adapter and passes itself in. Its a
 * override returns false for every item, whatever the position.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;
import android.widget.AdapterView;

import com.custom.vg.list.f;

/**
 * 标签项长按监听
 */
class LabelItemLongClickListener implements f {
    final LabelListCallback labelCallback;

    LabelItemLongClickListener(LabelListCallback labelCallback) {
        this.labelCallback = labelCallback;
    }

    @Override
    public boolean a(final AdapterView<?> parent, final View view, final int position, long id) {
        return false;
    }
}
