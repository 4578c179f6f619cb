/*
 * Opens the screen that matches a tapped row's status in ProcessingOrderFragment's list, passing
 * the order id as a string extra named orderId. Status 3 to 5 and 12 open OrderStateActivity.
 * Status 6 opens one of two EndRepairActivity classes. Statuses 7, 8, 9 and 21 open a
 * ConfirmActivity chosen by orderType, with a totalMoney extra. Status 11 opens QuoteActivity and
 * 10 opens ShowPriceActivity.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.activity.QuoteActivity;
import com.lorvito.wannengxiaoge.activity.ShowPriceActivity;
import com.lorvito.wannengxiaoge.activity.fecity.ConfirmActivity;
import com.lorvito.wannengxiaoge.activity.shield.EndRepairActivity;

class ProcessingItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final ProcessingOrderFragment fragment;

    ProcessingItemClickListener(ProcessingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taking the list from the adapter keeps position aligned with the rows on screen and
        // updates the fragment's orderList.
        fragment.orderList = adapter.getData();
        int status = fragment.orderList.get(position).getStatus();
        int orderType = fragment.orderList.get(position).getOrderType();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The range is inclusive: statuses 3, 4 and 5 match, 2 and 6 do not.
        if (status >= 3 && status <= 5) {
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            intent.putExtras(bundle);
            intent.setClass(fragment.getActivity(), OrderStateActivity.class);
            fragment.startActivity(intent);
        } else if (status == 6) {
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            intent.putExtras(bundle);
            // Order type 6 uses the shield package's EndRepairActivity; every other type uses the
            // one in the main activity package.
            if (orderType == 6) {
                intent.setClass(fragment.getActivity(), EndRepairActivity.class);
            } else {
                intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.EndRepairActivity.class);
            }
            fragment.startActivity(intent);
        } else if (status == 7 || status == 8 || status == 9 || status == 21) {
            // The total is built in two steps, e.g. labour 80.0 and material 30.0 give baseCost
            // 110.0, and additional 10.0 makes totalMoney 120.0.
            Double baseCost = fragment.orderList.get(position).getLaborCost() + fragment.orderList.get(position).getMaterialCost();
            Double totalMoney = baseCost + fragment.orderList.get(position).getAdditionalCost();
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            bundle.putDouble("totalMoney", totalMoney);
            intent.putExtras(bundle);
            // Same type mapping as CompleteItemClickListener: 3, 4, 6 and 7 select their own
            // ConfirmActivity, and anything else selects the main package's.
            if (orderType == 3) {
                intent.setClass(fragment.getActivity(), ConfirmActivity.class);
            } else if (orderType == 4) {
                intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.group.ConfirmActivity.class);
            } else if (orderType == 6) {
                intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.shield.ConfirmActivity.class);
            } else if (orderType == 7) {
                intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.jd.ConfirmActivity.class);
            } else {
                intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.ConfirmActivity.class);
            }

            fragment.startActivity(intent);
        } else if (status == 11) {
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            intent.putExtras(bundle);
            intent.setClass(fragment.getActivity(), QuoteActivity.class);
            fragment.startActivity(intent);
        } else if (status == 10) {
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            intent.putExtras(bundle);
            intent.setClass(fragment.getActivity(), ShowPriceActivity.class);
            fragment.startActivity(intent);
        } else if (status == 12) {
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            intent.putExtras(bundle);
            intent.setClass(fragment.getActivity(), OrderStateActivity.class);
            fragment.startActivity(intent);
        }
    }
}
