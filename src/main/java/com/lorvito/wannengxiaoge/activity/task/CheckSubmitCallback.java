/*
 * Handles the server reply to a sign-in submission from CheckActivity. Both the error and response
 * paths first dismiss the loading dialog. When result is "1", it posts an EvenBean(12) event and
 * reloads the sign-in status. For a type 2 submission it then also requests storage permission and
 * reloads the first page of sign-in photo records.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class CheckSubmitCallback extends StringCallback {

    private final CheckActivity activity;
    /**
     * Submission kind given by the caller; only the value 2 triggers the photo list reload.
     */
    private final int type;

    CheckSubmitCallback(final CheckActivity activity,
                        final int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(final Call call,
                  final Exception e,
                  int i) {
        this.activity.loading.dismiss();
        CommonUtils.showNetworkError(this.activity, e);
    }

    @Override
    public void onResponse(final String response,
                  int i) {
        this.activity.loading.dismiss();
        try {
            final JSONObject result = new JSONObject(response);
            final String str_result = result.getString("result");
            // desc is shown as a toast whether the submission succeeded or not.
            final String desc = result.getString("desc");
            this.activity.showToast(desc);
            if (str_result.equals("1")) {
                EventBus.getDefault().post(new EvenBean(12));
                // 加载签到状态
                this.activity.loadSignInStatus();
                if (this.type == 2) {
                    this.activity.requestStoragePermission();
                    // 加载签到晒图数据
                    this.activity.currentPage = 1;
                    this.activity.loadSignInRecords(this.activity.currentPage);
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
}
