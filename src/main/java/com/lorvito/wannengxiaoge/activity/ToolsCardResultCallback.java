/*
 * Handles the card-detail lookup launched from ToolsActivity and decides which card screen to open
 * from the result code. The parsed CardDetailBean is kept in activity.cardDetail rather than put
 * into the Intent. Codes "1", "11" and "12" each open a different activity, and any other code
 * only toasts desc.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class ToolsCardResultCallback extends com.zhy.http.okhttp.callback.StringCallback {

    final ToolsActivity activity;

    ToolsCardResultCallback(ToolsActivity toolsActivity) {
        this.activity = toolsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // When the call is cancelled the indicator is left alone. Any other error dismisses it
        // with no message.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logError(response);
        activity.loadingUtils.dismiss();
        // Stored on the activity before branching, so it is kept even when the result leads to a
        // toast instead of navigation.
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = activity.cardDetail.getResult();
        String desc = activity.cardDetail.getDesc();
        Intent intent = new Intent();
        // The literal comes first in each equals, so a null result falls through to the toast
        // branch instead of throwing.
        if ("1".equals(result)) {
            intent.setClass(activity, CardShowActivity.class);
        } else if ("11".equals(result)) {
            intent.setClass(activity, CardGuiNewActivity.class);
        } else if ("12".equals(result)) {
            intent.setClass(activity, EditCardNewActivity.class);
            // This extra is added only on the "12" path. The other two targets get an Intent with
            // no extras.
            intent.putExtra("orign", 2);//edit card orign 2
        } else {
            CommonUtils.showToast(activity,desc);   //  提示错误
            // Returning here skips startActivity, because the Intent has no target class on this
            // path.
            return;
        }
        activity.startActivity(intent);
    }
}
