/*
 * Handles the task-setting reply for the mine fragment. Its isShow flag is copied into the global
 * AppConfig.isShow and decides between showing a server message in the task text view and loading
 * task details.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.bean.TaskBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

class MineTaskCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MineFragment fragment;

    MineTaskCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        fragment. taskBean = JsonUtils.getInstance().fromJson(response, TaskBean.class);
        String result = fragment. taskBean.getResult();
        String desc = fragment. taskBean.getDesc();
        if (result.equals("1")) {
            AppConfig.isShow = fragment. taskBean.getData().getIsShow();
            // With "2" the message is shown and "isResign" is stored as false; any other value
            // stores true and chains requestTaskDetail instead of setting the text here.
            if (AppConfig.isShow.equals("2")) {// 2显示一句话
                String msg = fragment. taskBean.getData().getMsg();
                fragment.  taskContentTv.setText(msg);
                SpUtils.put(fragment.getActivity(), "isResign", false);

            } else {
                SpUtils.put(fragment.getActivity(), "isResign", true);

                fragment.  requestTaskDetail();
            }

        } else {
            // Non-success codes only show desc; AppConfig.isShow and the stored flag keep their
            // previous values.
            CommonUtils.showToast(fragment.getActivity(), desc);
        }
    }
}
