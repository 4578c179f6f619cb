/*
 * Shows or hides the materials list on the end-repair screen when its switch changes. For one
 * order, SKU and payment combination it only toggles visibility and keeps the entries. Otherwise
 * switching on animates the list in and shows the add button, while switching off resets the list
 * to one empty Material, builds a new MaterialAdapter wired to this switch's child listeners, and
 * animates the list out.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class MaterialSwitchListener implements CompoundButton.OnCheckedChangeListener {

  final EndRepairActivity activity;

  MaterialSwitchListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

    int merchantPayType = activity.orderData.getMerchantPayType();
    int paymentType = activity.orderData.getPaymentType();
    // Plain toggle path: orderType 2, skuType "2" or "3", merchant pay type 1 and payment type 1
    // or 3; entered materials survive hiding.
    if (activity.orderType == 2 && (activity.skuType.equals("2") || activity.skuType.equals("3")) && merchantPayType == 1 && (paymentType == 1
        || paymentType == 3)) {
      if (isChecked) {
        activity.materialRv.setVisibility(View.VISIBLE);
      } else {
        activity.materialRv.setVisibility(View.GONE);
      }
    } else {
      if (isChecked) {
        activity.materiaState.setText("有");
        activity.materialRv.startAnimation(activity.slideInAnimation);
        activity.materialRv.setVisibility(View.VISIBLE);
        activity.addMaterial.setVisibility(View.VISIBLE);
      } else {
        // Switching off drops every material and starts over with one blank entry; the new adapter
        // gets its three listeners before it is attached.
        activity.materials.clear();
        //添加数据到集合
        activity.materials.add(new Material());
        //刷新适配器
        activity.materialAdapter = new MaterialAdapter(activity, activity.materials);
        //处理价格改变监听
        activity.materialAdapter.setNameListener(new MaterialSwitchPriceListener(this));
        //处理内容改变监听
        activity.materialAdapter.setPriceListener(new MaterialSwitchNameListener(this));
        //处理删除布局监听
        activity.materialAdapter.setDeleteListener(new MaterialSwitchRemoveListener(this));
        activity.materialRv.setAdapter(activity.materialAdapter);
        activity.materiaState.setText("无");
        activity.materialRv.startAnimation(activity.slideOutAnimation);
        activity.materialRv.setVisibility(View.GONE);
        activity.addMaterial.setVisibility(View.GONE);
      }
    }
  }
}
