/*
 * Shows or hides the additional-cost list on the end-repair screen when its switch changes. For
 * one order, SKU and payment combination it only toggles visibility and keeps the entries.
 * Otherwise switching on animates the list in and shows the add button, while switching off resets
 * the list to one empty Material, builds a new adapter wired to this switch's child listeners, and
 * animates the list out.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class AdditionSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final EndRepairActivity activity;

  AdditionSwitchListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
    int merchantPayType = activity.orderData.getMerchantPayType();
    int paymentType = activity.orderData.getPaymentType();
    // Plain toggle path: orderType 2, skuType "2" or "3", merchant pay type 1 and payment type 1
    // or 3; entered data survives hiding.
    if (activity.orderType == 2 && (activity.skuType.equals("2") || activity.skuType.equals("3")) && merchantPayType == 1 && (paymentType == 1
        || paymentType == 3)) {
      if (isChecked) {
        activity.additionRv.setVisibility(View.VISIBLE);
      } else {
        activity.additionRv.setVisibility(View.GONE);
      }
    } else {
      if (isChecked) {
        activity.additional.setText("有");
        activity.additionRv.startAnimation(activity.slideInAnimation);
        activity.additionRv.setVisibility(View.VISIBLE);
        activity.addAddtion.setVisibility(View.VISIBLE);
      } else {
        // Switching off discards every entry and leaves one blank Material; the replacement
        // adapter needs its listeners set again before it is attached.
        activity.additions.clear();
        //添加数据到集合
        activity.additions.add(new Material());
        //刷新适配器
        activity.additionAdapter = new MaterialPriceAdapter(activity, activity.additions);
        //处理内容改变监听
        activity.additionAdapter.setNameListener(new AdditionSwitchNameListener(this));
        //处理价格改变监听
        activity.additionAdapter.setPriceListener(new MaterialPriceListener2(this));
        //处理删除布局监听
        activity.additionAdapter.setDeleteListener(new MaterialRemoveListener2(this));
        activity.additionRv.setAdapter(activity.additionAdapter);
        activity.additional.setText("无");
        activity.additionRv.startAnimation(activity.slideOutAnimation);
        activity.additionRv.setVisibility(View.GONE);
        activity.addAddtion.setVisibility(View.GONE);
      }
    }
  }
}
