/*
 * Routes a tap in a home fragment order list. The adapter's current data becomes the fragment's
 * orderList, orders with status 2 go to the fragment's openOrderDetail, and the rest open the
 * transfer details screen.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.TransferDetailsActivity;

class HomeOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final HomeFragment fragment;

   HomeOrderItemClickListener(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // orderList is overwritten on every tap, so the position indexes the list of the adapter
      // that was tapped.
      this.fragment.orderList = adapter.getData();
      if(this.fragment.orderList.get(position).getStatus()==2) {
         this.fragment.openOrderDetail(position);
      } else {
         Intent intent = new Intent();
         Bundle bundle = new Bundle();
         // The id is sent as a string, with the order's latitude and longitude alongside.
         bundle.putString("orderId", this.fragment.orderList.get(position).getId()+"");
         bundle.putString("latitude", this.fragment.orderList.get(position).getLatitude());
         bundle.putString("longitude", this.fragment.orderList.get(position).getLongitude());
         intent.putExtras(bundle);
         intent.setClass(this.fragment.getActivity(), TransferDetailsActivity.class);
         this.fragment.startActivity(intent);
      }
   }
}
