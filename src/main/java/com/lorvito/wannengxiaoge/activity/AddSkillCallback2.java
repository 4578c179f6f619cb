package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.zhy.http.okhttp.b.f;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.j;

class AddSkillCallback2 extends f {
  final AddSkillActivity activity;

  AddSkillCallback2(AddSkillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j call, Exception e, int id) {
    if (!call.e()) {
      this.activity.loadingUtils.dismissLoading();
    }
  }

  @Override
  public void a(String response, int id) {
    try {
      JSONObject jsonRoot = new JSONObject(response);
      String result = jsonRoot.getString("result");
      String des = jsonRoot.getString("desc");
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
