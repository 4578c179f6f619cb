/*
 * Loads the list of resignation types for ResignActivity and shows it in a picker. A reply whose
 * result is "1" stores its data in quitTypes and opens the picker. Any other reply, and any
 * network error, is only logged.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ResignBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class ResignCallback extends StringCallback {
    final ResignActivity activity;
    ResignCallback(ResignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        // fastjson maps the whole reply onto ResignBean, and getResult() must be non-null for the
        // comparison below.
        ResignBean bean = JSON.parseObject(response, ResignBean.class);
        if (bean.getResult().equals("1")) {
            activity.quitTypes = bean.getData();
            // showCategoryPicker runs before pickerView is used, and setPicker is given the fresh
            // quitTypes before show().
            activity.showCategoryPicker();
            activity.pickerView.setPicker(activity.quitTypes);
            activity.pickerView.show();
        }
    }
}
