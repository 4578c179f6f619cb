/*
 * Handles the reply to a card-detail request made for HomeFragment. fastjson parses it into the
 * fragment's cardDetail. On success, three data fields are copied into AppConfig statics, and a
 * numeric cardState is stored on the fragment. The loading indicator is dismissed on every
 * response and on each error whose call was not cancelled.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;

class CardDetailCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    
    final HomeFragment fragment;

    CardDetailCallback2(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.loadingUtils.dismiss();
        fragment.cardDetail = JSON.parseObject(s, CardDetailBean.class);
        String result = fragment.cardDetail.getResult();
        String desc = fragment.cardDetail.getDesc();
        // Result codes map to cardState as follows: "1" gives 1, "12" gives 5 and "13" gives 6.
        // Any other code leaves cardState unchanged, while cardDetail is still replaced.
        if ("1".equals(result)) {
            // The "" + prefix turns a null order URL or business scope into the text "null"
            // instead of storing null. cardName is stored as it is.
            AppConfig.lastQuery = "" + fragment.cardDetail.getData().getOrderUrl();
            AppConfig.districtName = fragment.cardDetail.getData().getCardName();
            AppConfig.addressText = "" + fragment.cardDetail.getData().getBusinessScope();
            fragment.cardState = 1;
        } else if ("12".equals(result)) {
            fragment.cardState = 5;
        } else if ("13".equals(result)) {
            fragment.cardState = 6;
        }
    }
}
