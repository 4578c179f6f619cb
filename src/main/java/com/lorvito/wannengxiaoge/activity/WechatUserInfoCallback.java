/*
 * Parses the user-info reply for NewsWebActivity with fastjson. The body counts as success when it
 * has no "errcode" key, and then name and headimgurl are read. Errors are only logged.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvito.wannengxiaoge.utils.LogUtils;

// 获取用户请求回调
class WechatUserInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsWebActivity activity;

    WechatUserInfoCallback(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.error("ss", "" + e);
        if (!call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {

        JSONObject json = JSON.parseObject(response);
        String errorCode = json.getString("errcode");
        // getString returns null only when the key is absent, so any errcode value, even "0",
        // skips this block.
        if (errorCode == null) {
            String nickName = json.getString("name");
            String headImgUrl = json.getString("headimgurl");
        }
    }
}
