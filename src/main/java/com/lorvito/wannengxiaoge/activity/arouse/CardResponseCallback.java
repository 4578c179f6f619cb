/*
 * Handles the card detail response for RouterActivity. It parses the JSON body into a
 * CardDetailBean and stores it on the router. It then picks the screen to open from the result
 * code, or shows the desc text as a toast when the code matches none of the three handled values.
 */
package com.lorvito.wannengxiaoge.activity.arouse;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 会员卡详情请求回调，按返回结果跳转到对应的会员卡界面
 */
class CardResponseCallback extends StringCallback {
    /**
     * The router supplies the context used to build the intent and the activity that starts it,
     * and it receives the parsed bean in its cardDetail field.
     */
    final  RouterActivity router;

    CardResponseCallback(RouterActivity activity) {
        super();
        router = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        if (call.isCanceled()) {
            return;
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logError(response);

        // Stored on the router's field rather than in a local, so the router keeps the latest card
        // detail after this callback returns.
        router.cardDetail = JSON.parseObject(response,CardDetailBean.class);

        String result = router.cardDetail.getResult();
        String desc = router.cardDetail.getDesc();
        Intent intent = new Intent();

        //进入卡展示页面
        if ("1".equals(result)) {

            intent.setClass(router.context, CardShowActivity.class);
        }else if("11".equals(result)){

            intent.setClass(router.context, CardGuiNewActivity.class);

        }
        else if("12".equals(result)){

            intent.setClass(router.context, EditCardNewActivity.class);
            // Only the "12" branch adds an extra, orign with value 2; the other two target screens
            // get a bare intent.
            intent.putExtra("orign", 2);

        }else {
            // Any other result, null included, since "1".equals(null) is false, shows the server's
            // desc and starts no screen.
            CommonUtils.showToast(router.context, desc);
            return;
        }

        router.startActivity(intent);    //开启下一个界面
    }
}
