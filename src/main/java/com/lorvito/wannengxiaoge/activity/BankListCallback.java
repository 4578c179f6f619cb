/*
 * Parses the bank list reply into the screen's bean. On result "1" it replaces the adapter's data;
 * otherwise the shared error handler gets the code, and desc is toasted only when that handler
 * returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.SupportBankBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** The banks a withdrawal supports (bankListUrl), shown in SupportBankActivity's grid. */
class BankListCallback extends StringCallback {
    final SupportBankActivity activity;

    BankListCallback(SupportBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Failures are only logged; the grid keeps what it already showed.
        LogUtils.logDebug("银行列表——" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        activity.bean = JSON.parseObject(response, SupportBankBean.class);
        if ("1".equals(activity.bean.getResult())) {
            // Cleared first so a reload replaces rather than appends; a null data list leaves the
            // grid empty.
            activity.dataList.clear();
            if (activity.bean.getData() != null) activity.dataList.addAll(activity.bean.getData());
            activity.supportBankAdapter.setNewData(activity.dataList);
        } else if (!CommonUtils.handleErrorCode(activity, activity.bean.getResult())) {
            activity.showToast(activity.bean.getDesc());
        }
    }
}
