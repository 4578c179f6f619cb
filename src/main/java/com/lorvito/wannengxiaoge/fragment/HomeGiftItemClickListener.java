/*
 * Opens the gift goods detail screen for a tapped row of the home gift list, reading the item from
 * the fragment's goodsList at the adapter position.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.GiftGoodsDetailActivity;

class HomeGiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeGiftItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null or empty detail URL makes the tap do nothing; the URL only gates the launch, and
        // just the item's id is sent as the "id" extra.
        String detailUrl = fragment.goodsList.get(position).getDetailUrl();
        if (!TextUtils.isEmpty(detailUrl)) {
            int goodId = fragment.goodsList.get(position).getId();
            Intent intent = new Intent(fragment.getActivity(), GiftGoodsDetailActivity.class);
            intent.putExtra("id", goodId);
            fragment.startActivity(intent);
        }
    }
}
