/*
 * Handles the category SKU response for the end-repair screen. On result "1" it turns each
 * returned category item into a CardBean holding its list index, name and id, replaces the
 * activity's cards and opens the options picker over them. Other results go to the shared
 * error-code handler, and desc is shown as a toast only when that handler returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.bean.CategorySku;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CategorySkuCallback extends StringCallback {
  final EndRepairActivity activity;

  CategorySkuCallback(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // The loading indicator is closed on both the failure and the success path.
    activity.loadingUtils.dismiss();
    CommonUtils.showNetworkError(activity.getApplicationContext(), e);
  }

  @Override
  public void onResponse(String response, int id) {
    activity.loadingUtils.dismiss();
    activity.categorySku = JSON.parseObject(response, CategorySku.class);
    String result = activity.categorySku.getResult();
    String desc = activity.categorySku.getDesc();
    if (result.equals("1")) {
      activity.categoryItems = activity.categorySku.getData();
      if (activity.cards.size() != 0) {
        activity.cards.clear();
      }
      for (int i=0; i<activity.categoryItems.size(); i++){
        CardBean items = new CardBean(i, activity.categoryItems.get(i).getName(), activity.categoryItems.get(i).getId());
        activity.cards.add(items);
      }

      activity.showPicker(1);
      activity.pickerView.setPicker(activity.cards);
      activity.pickerView.show();

    } else if (!CommonUtils.handleErrorCode(activity, result)) {
      activity.showToast(desc);
    }
  }
}
