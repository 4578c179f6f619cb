/*
 * Handles the card-detail HTTP reply for ToolsOneAdapter: it logs the response, parses it into
 * adapter.cardDetail, then picks what to show from the result code. Codes "1", "11" and "12" each
 * start a card activity, and "12" also passes orign=2. Code "13" shows a two-button prompt, and
 * any other code shows desc as a toast. The loading indicator is dismissed on every response and
 * on errors whose call was not cancelled.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ToolsOneAdapter adapter;

    CardDetailCallback(ToolsOneAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // When call.isCanceled() is true, the loading indicator is left showing.
        if (!call.isCanceled()) {
            adapter.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response);
        // Dismissed before parsing, so the indicator is already closed if parsing or dispatch then
        // fails.
        adapter.loadingUtils.dismiss();
        adapter.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = adapter.cardDetail.getResult();
        String desc = adapter.cardDetail.getDesc();
        Intent intent = new Intent();
        if ("1".equals(result)) {
            intent.setClass(adapter.context, CardShowActivity.class);
        } else if ("11".equals(result)) {
            intent.setClass(adapter.context, CardGuiNewActivity.class);
        } else if ("12".equals(result)) {
            intent.setClass(adapter.context, EditCardNewActivity.class);
            intent.putExtra("orign", 2);
        } else if ("13".equals(result)) {
            //弹框提示没有卡权限
            adapter.customDialog = null;
            // Each "13" response builds a new dialog into adapter.customDialog. Its button listeners read
            // prefs when tapped.
            adapter.customDialog = new CustomDialog(adapter.context, "温馨提示", desc,
                    1, "去开通", "取消");
            // The negative button only dismisses the dialog; the positive button dismisses it and
            // opens GiftGoodsActivity.
            adapter.customDialog.setNegativeCallback(new CardDialogConfirmListener(this));
            adapter.customDialog.setPositiveCallback(new CardDialogCancelListener(this));
            adapter.customDialog.buildTimeDialog();
            adapter.customDialog.show();
            // Returns so the untargeted intent below is never started; the else branch returns for
            // the same reason.
            return;
        } else {
            CommonUtils.showToast(adapter.context, desc);
            return;
        }
        // Reached only for codes "1", "11" and "12", each of which has set a target class.
        adapter.context.startActivity(intent);
    }
}
