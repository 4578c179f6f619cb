/*
 * Handles the server reply for ProvinceFragment's save request. Either way the loading dialog is
 * closed. On a result of "1" it broadcasts EvenBean(12) and finishes the host activity; on any
 * other result it shows the server's desc text as a toast.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class ProvinceResultCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final ProvinceFragment fragment;
  
  ProvinceResultCallback(ProvinceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id)
  {
    this.fragment.loadingUtils.dismiss();
  }
  
  @Override
  public void onResponse(String response, int id)
  {
    try
    {
      // The dismiss happens before parsing, so the dialog closes even when the body is not valid
      // JSON.
      this.fragment.loadingUtils.dismiss();
      JSONObject object = new JSONObject(response);
      if ("1".equals(object.getString("result")))
      {
        // The event is posted before finish so subscribers can react while the activity is
        // closing.
        EventBus.getDefault().post(new EvenBean(12));
        this.fragment.getActivity().finish();
        return;
      }
      CommonUtils.showToast(this.fragment.getActivity(), object.getString("desc"));
      return;
    }
    catch (JSONException e)
    {
      // A malformed body or a missing result or desc key lands here, leaving the screen open with
      // no message.
      e.printStackTrace();
    }
  }
}
