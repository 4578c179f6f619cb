/*
 * View holder for an address item. After the superclass stores the view, the constructor also
 * passes it to b.a.
 */
package com.lorvito.wannengxiaoge.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.c.b;

public class LocationAddressHolder extends BaseViewHolder {

    private TextView addressView;
    private TextView detailView;

    public LocationAddressHolder(View view) {
        super(view);
        b.a(view);
    }
}
