/*
 * Scroll listener for the appoint list that passes every state change to the superclass; the
 * switch names the idle, dragging and settling states but takes no further step for any of them.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.v7.widget.RecyclerView;

class AppointScrollListener extends RecyclerView.OnScrollListener {

    private final AppointFragment fragment;

    AppointScrollListener(AppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
