/*
 * LabelListCallback creates one each time it builds a label adapter and passes itself in. The
 * override of a takes parent, view, position and id and changes no state.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;
import android.widget.AdapterView;

import com.custom.vg.list.e;

/**
 * 标签项点击监听器
 */
class LabelItemClickListener implements e {
    final LabelListCallback labelCallback;

    LabelItemClickListener(LabelListCallback labelCallback) {
        this.labelCallback = labelCallback;
    }

    @Override
    public void a(AdapterView<?> parent, View view, int position, long id) {
    }
}
