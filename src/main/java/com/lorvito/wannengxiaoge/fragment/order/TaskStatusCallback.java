/*
 * Parses the task-status response into fragment.taskBean and relays it to EventBus subscribers. On
 * result "1" the isShow flag is stored in AppData.taskIsShow; "2" posts EvenBean(8) carrying the
 * server message, and any other value posts EvenBean(7). Any other result shows desc as a toast;
 * network errors are ignored.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.TaskBean;
import com.lorvito.wannengxiaoge.utils.AppData;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import org.greenrobot.eventbus.EventBus;

class TaskStatusCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HomeOrderFragment fragment;

    TaskStatusCallback(HomeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        fragment.taskBean = JsonUtils.getInstance().fromJson(response, TaskBean.class);
        String result = fragment.taskBean.getResult();
        String desc = fragment.taskBean.getDesc();
        if (result.equals("1")) {
            AppData.taskIsShow = fragment.taskBean.getData().getIsShow();
            String isShow = AppData.taskIsShow;
            if (isShow.equals("2")) {
                String msg = fragment.taskBean.getData().getMsg();
                // Event 8 carries the message in its content field, while event 7 is posted with
                // no content.
                EvenBean evenBean = new EvenBean(8);
                evenBean.setContent(msg);
                EventBus.getDefault().post(evenBean);
            } else {
                EventBus.getDefault().post(new EvenBean(7));
            }
        } else {
            CommonUtils.showToast(fragment.getActivity(), desc);
        }
    }
}
