/*
 * Handles the reply to the video-address GET from StudyVideoActivity.loadVideoInfo, parsing it
 * with fastjson into the activity's videoInfo. On result "1" the first data entry's description is
 * played. On any other result, or on a failure that was not canceled, a fixed fallback video plays
 * instead, and desc is shown as a toast when the server refuses.
 */
package com.lorvito.wannengxiaoge.activity.video;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.VideoPathBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class VideoPathCallback extends StringCallback {
    final StudyVideoActivity activity;

    VideoPathCallback(StudyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A canceled call leaves the dialog showing.
        if (!call.isCanceled()) {
            activity.playVideo("http://media.example/服务规范.mp4");
            activity.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        activity.loading.dismiss();
        activity.videoInfo = JSON.parseObject(s, VideoPathBean.class);
        String result = activity.videoInfo.getResult();
        String desc = activity.videoInfo.getDesc();
        if (result.equals("1")) {
            List<VideoPathBean.DataBean> list = activity.videoInfo.getData();
            String path = list.get(0).getDescription();
            activity.playVideo(path);
        } else {
            activity.playVideo("http://media.example/服务规范.mp4");
            activity.showToast(desc);
        }
    }
}
