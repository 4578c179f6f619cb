/*
 * Scroll listener for ExpandFragment's RecyclerView that passes each state change to the base
 * class.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.v7.widget.RecyclerView;

class ExpandScrollListener extends RecyclerView.OnScrollListener {
    final ExpandFragment fragment;
    ExpandScrollListener(ExpandFragment instance){
        fragment=instance;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Idle, dragging and settling each have a case that only breaks, so no state triggers any
        // action here.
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
