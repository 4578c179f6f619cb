/*
 * Opens the gift goods detail screen when an item in a home fragment gift list is tapped, reading
 * the item from the fragment's goodsList at the tapped position.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.GiftGoodsDetailActivity;

class HomeGiftItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
   final HomeFragment fragment;

   HomeGiftItemClickListener2(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Items without a detail URL ignore the tap; the extras carry the item id, type 1 and the
      // fragment's cardState.
      if(!TextUtils.isEmpty(this.fragment.goodsList.get(position).getDetailUrl())) {
         int id = this.fragment.goodsList.get(position).getId();
         Intent intent = new Intent(this.fragment.getActivity(), GiftGoodsDetailActivity.class);
         intent.putExtra("id", id);
         intent.putExtra("type", 1);
         intent.putExtra("isHaveCard", this.fragment.cardState);
         this.fragment.startActivity(intent);
      }

   }
}
