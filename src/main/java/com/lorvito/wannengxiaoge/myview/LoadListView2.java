package com.lorvito.wannengxiaoge.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The account screens' paging list: LoadListView's footer and load-more callback
 * (LoadListView2.LoadDataListener is the inherited LoadListView.LoadDataListener).
 */
public class LoadListView2 extends LoadListView {
    public LoadListView2(Context context) {
        super(context);
    }

    /**
     * Adds nothing of its own. Layout inflation calls the two-argument constructor, so it has to
     * stay.
     */
    public LoadListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
