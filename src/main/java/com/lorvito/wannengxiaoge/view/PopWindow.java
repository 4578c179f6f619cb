package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.PopupWindow;

/** A full-screen PopupWindow (IncomeDetailActivity's type filter). */
public class PopWindow extends PopupWindow {
    /**
     * Not focusable, so the back key and outside touches are not taken by this popup unless the
     * caller changes that.
     */
    public PopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /** The loading popup's shape (ProgressLoading): also says whether it takes focus. */
    public PopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
