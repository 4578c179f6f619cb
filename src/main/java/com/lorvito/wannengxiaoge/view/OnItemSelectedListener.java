package com.lorvito.wannengxiaoge.view;

/** LoopView's listener: the position of the item now selected. */
public interface OnItemSelectedListener {
    /**
     * Called after the selection has changed; the listener cannot refuse it.
     */
    void onItemSelected(int item);
}
