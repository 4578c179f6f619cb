/*
 * Handles the reply to a sign-in info request for CheckActivity. It parses the JSON into a
 * CheckBean kept on the activity, then refreshes the sign-in UI on success or shows the server's
 * message otherwise.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.lorvito.wannengxiaoge.bean.CheckBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CheckInfoCallback extends StringCallback {

    private final CheckActivity activity;

    CheckInfoCallback(final CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Call call,
                  final Exception e,
                  int i) {
        // A network failure only shows an error, and checkBean keeps whatever value it had.
        CommonUtils.showNetworkError(this.activity, e);
    }

    @Override
    public void onResponse(final String response,
                  int i) {
        // The bean is stored on the activity instead of being passed on, because refreshSignInUi
        // takes no arguments.
        this.activity.checkBean = JsonUtils.getInstance().fromJson(response, CheckBean.class);
        final String result = this.activity.checkBean.getResult();
        final String desc = this.activity.checkBean.getDesc();
        // Only the exact string "1" counts as success. Any other result, such as "0", shows desc.
        if (result.equals("1")) {
            this.activity.refreshSignInUi();
        } else {
            this.activity.showToast(desc);
        }
    }
}
