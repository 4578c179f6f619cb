/*
 * Handles the card-check response for GetOrderFragment. The JSON body is parsed into a
 * CardDetailBean kept on the fragment, and its result code picks the next screen: "1" opens
 * IntroduceActivity, "11" opens CardGuiNewActivity, "12" opens EditCardNewActivity, and "13" shows
 * a CustomDialog with the server's desc, wired to DialogDismissListener and
 * GiftGoodsConfirmListener. Any other code only closes the loading indicator.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.IntroduceActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardCheckCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GetOrderFragment fragment;

    CardCheckCallback(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves fragment.loading open; only other failures close it here.
        if (!call.isCanceled()) {
            fragment.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.log(response);

        fragment.loading.dismiss();

        fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);

        String _result = fragment.cardDetail.getResult();
        String desc = fragment.cardDetail.getDesc();

        // The literal comes first in each comparison, so a null result matches no branch instead
        // of throwing.
        if ("1".equals(_result)) {
            fragment.startActivity(new Intent(fragment.getActivity(), IntroduceActivity.class));
        } else if ("11".equals(_result)) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), CardGuiNewActivity.class);
            fragment.startActivity(intent);
        } else if ("12".equals(_result)) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), EditCardNewActivity.class);
            intent.putExtra("orign", 2);
            fragment.startActivity(intent);
        } else if ("13".equals(_result)) {
            // Any earlier dialog reference is dropped before a new one is built; both button
            // listeners reach the new dialog through fragment.viewHelper.
            fragment.viewHelper = null;
            fragment.viewHelper = new CustomDialog(fragment.getActivity(),
                    "温馨提示", desc, 1, "去开通", "取消");
            fragment.viewHelper.setNegativeCallback(new DialogDismissListener(CardCheckCallback.this));
            fragment.viewHelper.setPositiveCallback(new GiftGoodsConfirmListener(CardCheckCallback.this));
            fragment.viewHelper.buildTimeDialog();
            fragment.viewHelper.show();
        }
    }
}
