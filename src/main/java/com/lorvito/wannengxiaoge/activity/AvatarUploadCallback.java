/*
 * Handles the server reply to an avatar image upload for PersonFileActivity. The JSON reply is
 * parsed into the activity's imageUploadInfo, and its numeric code picks the outcome. On success,
 * the first returned URL is recorded and uploadPersonInfo is called to continue. Failure codes
 * only show a toast, and network errors are just logged.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.util.Iterator;

class AvatarUploadCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final PersonFileActivity activity;

  AvatarUploadCallback(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    LogUtils.logDebug(e.getMessage());
  }

  public void onResponse(String response, int id) {
    StringBuilder builder = new StringBuilder();
    builder.append("注册图片上传---");
    builder.append(response);
    LogUtils.logDebug(builder.toString());
    this.activity.imageUploadInfo = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);
    int code = this.activity.imageUploadInfo.getCode();
    if (code == 3000) {
      this.activity.showToast("上传成功");
      String url = this.activity.imageUploadInfo.getUrls().get(0);
      // Key 0 holds the avatar, so a repeat upload replaces the earlier URL rather than adding a
      // second entry.
      this.activity.avatarUrls.put(0, url);
      Iterator iterator = this.activity.avatarUrls.keySet().iterator();

      while(iterator.hasNext()) {
        Integer key = (Integer)iterator.next();
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("图片地址：----");
        urlBuilder.append(this.activity.avatarUrls.get(key));
        LogUtils.logDebug(urlBuilder.toString());
      }

      // Called only after the new URL is stored in avatarUrls, so the next step can find it there.
      this.activity.uploadPersonInfo();
    } else if (code == 3001) {
      this.activity.showToast("上传失败");
    } else if (code == 3003) {
      this.activity.showToast("上传资源过大");
    } else if (code == 3004) {
      this.activity.showToast("上传格式错误");
    } else {
      this.activity.showToast(this.activity.imageUploadInfo.getMessage());
    }

  }
}
