/*
 * Wraps an item view in BaseViewHolder and passes it once to b.a. It declares package-visible
 * titleView and contentView fields.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.c.b;

public class DescribeHolder extends BaseViewHolder {
    TextView titleView;
    TextView contentView;
    public DescribeHolder(View view) {
        super(view);
        b.a(view);
    }
}
