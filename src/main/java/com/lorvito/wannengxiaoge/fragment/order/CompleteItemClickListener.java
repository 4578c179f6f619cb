/*
 * Opens a details or confirm screen for a tapped row of CompleteFragment's list, chosen from the
 * order's status and type. Rows with status 13 or 14 go to OrderDetailsActivity with only the
 * order id. Every other row passes the id plus a summed totalMoney to one of five ConfirmActivity
 * classes, selected by orderType.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.OrderDetailsActivity;
import com.lorvito.wannengxiaoge.activity.fecity.ConfirmActivity;

class CompleteItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final CompleteFragment fragment;

    CompleteItemClickListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Re-reading the adapter's data keeps position aligned with the row the user tapped and
        // points the fragment's orderList at it.
        fragment.orderList = adapter.getData();
        int status = fragment.orderList.get(position).getStatus();
        if (status == 13 || status == 14) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            Intent intent = new Intent(fragment.getActivity(), OrderDetailsActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", "" + fragment.orderList.get(position).getId());
            // totalMoney is labour plus material plus additional cost, e.g. 50.0, 20.0 and 5.5
            // give 75.5, and it travels as a double extra named totalMoney.
            Double totalMoney = fragment.orderList.get(position).getLaborCost() + fragment.orderList.get(position).getMaterialCost() + fragment.orderList.get(position).getAdditionalCost();
            bundle.putDouble("totalMoney", totalMoney);
            Intent intent = new Intent();
            // Types 3, 4, 6 and 7 each map to their own package's ConfirmActivity; any other type,
            // including unknown ones, falls to the default one in the main activity package.
            switch (fragment.orderList.get(position).getOrderType()) {
                case 3:
                    intent.setClass(fragment.getActivity(), ConfirmActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    break;
                case 4:
                    intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.group.ConfirmActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    break;
                case 6:
                    intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.shield.ConfirmActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    break;
                case 7:
                    intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.jd.ConfirmActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    break;
                default:
                    intent.setClass(fragment.getActivity(), com.lorvito.wannengxiaoge.activity.ConfirmActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    break;
            }
        }
    }
}
