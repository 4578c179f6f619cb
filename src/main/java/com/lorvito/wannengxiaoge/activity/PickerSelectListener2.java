/*
 * Applies a picker selection on the end-repair screen, with type telling which list the picker
 * shows. Type 0 sets the repair category id and its label from cards. Type 1 copies the chosen
 * category item's pricing, SKU type, price and unit into the order data, sets the SKU id and
 * label, then asks the activity to refresh the order info.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class PickerSelectListener2 implements OptionsPickerView.OnOptionsSelectListener {

  final EndRepairActivity activity;

  final int type;

  PickerSelectListener2(EndRepairActivity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    if (type==0) {
      String tx = activity.cards.get(options1).getPickerViewText();
      activity.repairCategoryId = activity.cards.get(options1).getSkuId();
      activity.tvThreeSku.setText(tx);
    } else if (type==1){
      // options1 indexes both cards and categoryItems, which holds when CategorySkuCallback builds
      // one card per item in the same order.
      if (activity.categoryItems != null && activity.categoryItems.size()>0) {
        Integer skuType = activity.categoryItems.get(options1).getType();
        // Type 2 items carry labor, material and additional cost codes and amounts; type 1 carries
        // a fixed amount; other types copy neither.
        if (skuType == 2) {
          activity.orderData.setLaborCostCode(activity.categoryItems.get(options1).getLaborCostCode());
          activity.orderData.setLaborCost(activity.categoryItems.get(options1).getLaborCost());
          activity.orderData.setMaterialCostCode(activity.categoryItems.get(options1).getMaterialCostCode());
          activity.orderData.setMaterialCost(activity.categoryItems.get(options1).getMaterialCost());
          activity.orderData.setAdditionalCostCode(activity.categoryItems.get(options1).getAdditionalCostCode());
          activity.orderData.setAdditionalCost(activity.categoryItems.get(options1).getAdditionalCost());
        }
        if (skuType == 1) {
          activity.orderData.setFixedXgMoney(activity.categoryItems.get(options1).getFixedXgMoney());
        }
        String tx = activity.cards.get(options1).getPickerViewText();
        //skuId
        activity.skuId = activity.cards.get(options1).getSkuId();
        activity.tvFourSku.setText(tx);
        activity.orderData.setSkuType(""+skuType);
        activity.orderData.setBPrice(""+activity.categoryItems.get(options1).getPrice());
        activity.orderData.setUnit(activity.categoryItems.get(options1).getUnit());
        activity.refreshOrderInfo();
      } else {
        activity.showToast("请选择维修详情");
      }
    }
  }
}
