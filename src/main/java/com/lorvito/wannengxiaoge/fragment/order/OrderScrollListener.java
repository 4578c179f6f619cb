/*
 * Scroll listener for a GetOrderFragment list that forwards each scroll-state change to the base
 * RecyclerView.OnScrollListener; the idle-state case takes no further action.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.v7.widget.RecyclerView;

class OrderScrollListener extends RecyclerView.OnScrollListener {
    final GetOrderFragment fragment;

    OrderScrollListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:    //滚动停止
                break;
        }
    }
}
