/*
 * Expands a service row's SKU list from its first three entries to all of them. It hides the
 * "more" row and the divider in the row's holder, then hands the full list to the nested adapter.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.view.View;

import com.lorvito.wannengxiaoge.R;

import java.util.ArrayList;

class MoreButtonClickListener implements View.OnClickListener {

    final ServiceDetailCallback callback;

    final SortFourAdapter adapter;

    final ArrayList list;

    MoreButtonClickListener(ServiceDetailCallback callback, SortFourAdapter adapter, ArrayList list) {
        this.callback = callback;
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        this.callback.holder.setGone(R.id.ll_more, false);
        this.callback.holder.setGone(R.id.cut_view, false);
        // setNewData replaces the three-item list with the complete one and refreshes the nested
        // RecyclerView.
        this.adapter.setNewData(this.list);
    }
}
