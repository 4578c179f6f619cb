/*
 * Handles the server's reply to an add-skill request by reading "result" and "desc" from the JSON
 * body. A result of "1" posts an EvenBean to the default EventBus and then calls openSelectSkill.
 * Any other result shows desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class AddSkillCallback2 extends StringCallback {
  final AddSkillActivity activity;

  AddSkillCallback2(AddSkillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // A canceled call leaves the loading indicator as it is; every other failure dismisses it.
    if (!call.isCanceled()) {
      this.activity.loadingUtils.dismissLoading();
    }
  }

  @Override
  public void onResponse(String response, int id) {
    try {
      JSONObject jsonRoot = new JSONObject(response);
      String result = jsonRoot.getString("result");
      String des = jsonRoot.getString("desc");
      // The success path returns without dismissing the loading indicator here.
      if (result.equals("1")) {
        EventBus.getDefault().post(new EvenBean(12));
        this.activity.openSelectSkill();
        return;
      }
      this.activity.showToast(des);
      this.activity.loadingUtils.dismissLoading();
    } catch (JSONException e) {
      e.printStackTrace();
      this.activity.loadingUtils.dismissLoading();
    }
  }
}
