/*
 * Applies a choice from one of the quote screen's pickers, with pickerType telling which. A value
 * of 0 sets the third-level sku from cardItems, 1 sets the fourth-level sku and reloads order
 * detail, and any other value does nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class QuotePickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {
 final int pickerType;

 final QuoteActivity activity;

  QuotePickerSelectListener(QuoteActivity activity, int pickerType) {
    this.activity = activity;
    this.pickerType = pickerType;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    if (pickerType == 0) {//选择三级sku
      String text = activity.cardItems.get(options1).getPickerViewText();
      activity.categoryId = activity.cardItems.get(options1).getSkuId();
      activity.tvThreeSku.setText(text);
    } else if (pickerType == 1) {//选择四级sku
      // A type of 2 in categoryItems blocks the choice with a toast and leaves skuId and the label
      // unchanged.
      if (activity.categoryItems.get(options1).getType() == 2) {
        activity.showToast("此sku不能选择");
      } else {
        String categoryText = activity.cardItems.get(options1).getPickerViewText();
        activity.skuId = activity.cardItems.get(options1).getSkuId();
        activity.tvFourSku.setText(categoryText);
        activity.loadOrderDetail();
      }
    }
  }
}
