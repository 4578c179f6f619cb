/*
 * Wraps an item view in BaseViewHolder and passes it once to b.a at construction. It declares
 * private iconView and nameView fields.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.c.b;

public class DetailSkillHolder extends BaseViewHolder {
    private ImageView iconView;
    private TextView nameView;

    public DetailSkillHolder(View view) {
        super(view);
        b.a(view);
    }
}
