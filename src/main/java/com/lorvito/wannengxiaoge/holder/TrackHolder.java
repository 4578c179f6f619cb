/*
 * View holder for a track item with status text and icon fields. Its constructor hands the view to
 * the superclass, then to b.a.
 */
package com.lorvito.wannengxiaoge.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.c.b;

public class TrackHolder extends BaseViewHolder {

    private TextView statusView;
    private ImageView iconView;

    public TrackHolder(View view) {
        super(view);

        b.a(view);
    }
}
