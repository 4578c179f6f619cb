/* Answer of getPasterUrl in PasterActivity: keeps the sticker on sale (pasterBean, which tv_buy needs) and
 * shows its price; an empty answer leaves pasterBean null, so buying is refused. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.PasterBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PasterInfoCallback extends StringCallback {
    final PasterActivity activity;

    PasterInfoCallback(PasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.hide();
        PasterBean bean = JSON.parseObject(response, PasterBean.class);
        // An empty list is refused too, since the price below reads element 0.
        if ("1".equals(bean.getResult()) && bean.getData() != null && !bean.getData().isEmpty()) {
            activity.pasterBean = bean;
            // Only the first sticker's price is shown. String.valueOf on a double keeps ".0", e.g.
            // 10.0 shows "10.0" and 9.9 shows "9.9".
            activity.tv_moneyTotal.setText(String.valueOf(bean.getData().get(0).getMoney()));
        } else if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
            activity.showToast(bean.getDesc());
        }
    }
}
