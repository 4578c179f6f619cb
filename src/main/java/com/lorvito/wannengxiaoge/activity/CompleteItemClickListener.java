/*
 * Opens the screen for a tapped order in the completed-orders list. Orders with status 13 or 14 go
 * to the order details screen with only the order id. Any other status goes to a confirm screen
 * chosen by order type, which receives the id and the summed cost.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;

class CompleteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CompleteActivity activity;

    CompleteItemClickListener(CompleteActivity completeActivity) {
        this.activity = completeActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Rereads the list from the adapter so that index i matches the row that was tapped.
        activity.orderList = baseQuickAdapter.getData();
        int status = activity.orderList.get(i).getStatus();
        if (status != 13 && status != 14) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", activity.orderList.get(i).getId() + "");
            // The total is labor plus material plus additional cost, e.g. 80 + 15.5 + 4.5 = 100.0.
            bundle.putDouble("totalMoney", activity.orderList.get(i).getLaborCost() + activity.orderList.get(i).getMaterialCost() + activity.orderList.get(i).getAdditionalCost());
            // Some order types have their own confirm screen
            switch (activity.orderList.get(i).getOrderType()) {
                case 3:
                    activity.openActivity(com.lorvito.wannengxiaoge.activity.fecity.ConfirmActivity.class, bundle);
                    break;
                case 4:
                    activity.openActivity(com.lorvito.wannengxiaoge.activity.group.ConfirmActivity.class, bundle);
                    break;
                case 6:
                    activity.openActivity(com.lorvito.wannengxiaoge.activity.shield.ConfirmActivity.class, bundle);
                    break;
                case 7:
                    activity.openActivity(com.lorvito.wannengxiaoge.activity.jd.ConfirmActivity.class, bundle);
                    break;
                // Any order type other than 3, 4, 6 or 7 uses the ConfirmActivity in this package.
                default:
                    activity.openActivity(ConfirmActivity.class, bundle);
                    break;
            }
            // This return keeps the details-screen branch below for status 13 and 14 only.
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("orderId", activity.orderList.get(i).getId() + "");
        activity.openActivity(OrderDetailsActivity.class, bundle2);
    }
}
