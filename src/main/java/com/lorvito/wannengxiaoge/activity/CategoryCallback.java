/*
 * HTTP string callback that loads categories for EndRepairActivity and shows them in its picker.
 * Both paths dismiss the loading dialog first; on result "1" the cards list is rebuilt and handed
 * to pickerView, otherwise handleErrorCode runs and desc is toasted if it returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.bean.CategorySku;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CategoryCallback extends StringCallback {
    final EndRepairActivity activity;

    CategoryCallback(EndRepairActivity target) {
        this.activity = target;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.error(activity.tag, e.toString());
        activity.loadingUtils.dismiss();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        activity.categorySku = JSON.parseObject(response, CategorySku.class);
        String result = activity.categorySku.getResult();
        final String desc = activity.categorySku.getDesc();
        if (result.equals("1")) {
            activity.categoryItems = activity.categorySku.getData();
            // Clearing first stops repeated loads from appending duplicate cards.
            if(activity.cards.size() != 0) {
                activity.cards.clear();
            }
            for (int i = 0; i < activity.categoryItems.size(); i++) {
                // Each card gets its list index, the category name and the id parsed to Long; a
                // non-numeric id throws NumberFormatException.
                CardBean cardBean = new CardBean(i,
                        activity.categoryItems.get(i).getName(),
                        Long.valueOf(activity.categoryItems.get(i).getId()));
                activity.cards.add(cardBean);
            }
            activity.showPicker(0);
            activity.pickerView.setData(activity.cards);
            activity.pickerView.show();
        } else {
            if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(desc);
            }
        }
    }
}
