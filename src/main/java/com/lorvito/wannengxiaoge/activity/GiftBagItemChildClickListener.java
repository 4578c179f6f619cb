/*
 * Makes the tapped bag the only chosen one in GiftBagNewActivity's list, records it as
 * selectedBag, then redraws the adapter.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.GiftBag;

/** Choosing a bag in GiftBagNewActivity's list: that one is chosen, the others not. */
class GiftBagItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GiftBagNewActivity activity;

    GiftBagItemChildClickListener(GiftBagNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every bag is reset, so an earlier choice is cleared; a position outside the list leaves
        // none chosen and selectedBag unchanged.
        for (int i = 0; i < activity.bagList.size(); i++) {
            GiftBag.Bag bag = activity.bagList.get(i);
            bag.setChoose(i == position);
            if (i == position) activity.selectedBag = bag;
        }
        activity.bagAdapter.setNewData(activity.bagList);
    }
}
