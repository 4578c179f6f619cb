/*
 * On a tap on a coupon row, the row becomes the selected coupon: its position, money and id are
 * written into CouponActivity's fields, and its money is shown with a "元" suffix.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表点击
 */

class CouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CouponActivity activity;

    CouponItemClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        activity.selectedPosition = position;
        activity.couponAdapter.setSelectedPosition(activity.selectedPosition);
        // Resetting the adapter with the same list makes the rows redraw with the new selected
        // position.
        activity.couponAdapter.setNewData(activity.couponList);

        activity.tv_moneyTotal.setText(activity.couponList.get(position).getMoney() + "元");
        // couponId follows the most recent tap; for example, tapping position 2 stores
        // couponList.get(2).getId().
        activity.couponId = activity.couponList.get(position).getId();

    }
}
