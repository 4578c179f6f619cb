/*
 * Handles the reply to a card save. It posts EvenBean(11), hides the loading indicator, and stores
 * any returned merchantId in AppConfig and in the local UserData row with id 1. It then picks a
 * prompt by result code: "1" shows a success dialog handled by SaveSuccessListener, and "11" shows
 * a card-generating dialog handled by GeneratingDialogListener and locks the save button. Any
 * other code shows desc. Both listeners reach the activity through this callback's activity field.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class CardSaveCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final EditCardNewActivity activity;

  CardSaveCallback(EditCardNewActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(okhttp3.Call call, Exception e, int id) {
    if (!call.isCanceled()) {
      activity.loadingUtils.dismiss();
    }
  }

  @Override public void onResponse(String response, int id) {
    // The event is posted before the body is parsed, so subscribers hear about every reply,
    // including malformed ones and failures.
    EventBus.getDefault().post(new EvenBean(11));

    activity.loadingUtils.dismiss();
    try {
      JSONObject jsonObject = new JSONObject(response);
      // getString throws JSONException when result or desc is absent. Control then ends in the
      // catch below with no dialog or toast, though the loading indicator is already hidden.
      String result = jsonObject.getString("result");
      String desc = jsonObject.getString("desc");
      //保存merchantId
      JSONObject data = jsonObject.optJSONObject("data");
      // optString with a null fallback means a reply without merchantId leaves both the AppConfig
      // value and the stored UserData unchanged.
      String merchantId = data != null ? data.optString("merchantId", null) : null;
      if (merchantId != null) {
        AppConfig.merchantId = merchantId;
        //保存merchantId到本地
        final BaseDao<UserData> dao = new BaseDao<>(activity);
        UserData userData = dao.getById(1L, UserData.class);
        userData.setMerchantId(merchantId);
        dao.update(userData);
      }

      if ("1".equals(result)) {
        activity.dialog = null;
          activity.dialog = new CustomDialog(activity, "温馨提示", "保存成功", 1,
                  "确定");
        activity.dialog.setPositiveCallback(new SaveSuccessListener(this));
        activity.dialog.buildPromptDialog();
        activity.dialog.show();
      } else if ("11".equals(result)) {
        activity.dialog = null;
          activity.dialog = new CustomDialog(activity, "温馨提示",
                  "名片生成中，大约3-5分钟后即可回来使用", 1, "确定");
        activity.dialog.setPositiveCallback(new GeneratingDialogListener(this));
        activity.dialog.buildPromptDialog();
        activity.dialog.show();
        // The save button is greyed, made unclickable and relabelled so the card cannot be saved
        // again while it is being generated.
        activity.saveTv.setBackgroundResource(R.drawable.card_bottom_un_tv);
        activity.saveTv.setClickable(false);
        activity.saveTv.setText("名片生成中，请稍后使用");
      } else {
        //失败
        activity.showToast(desc);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
