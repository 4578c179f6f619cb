/*
 * Handles the reply to TaskFragment's real-name status request. It closes the loading dialog and
 * reads result and desc. When result is "1", the int data decides the screen: 0 opens
 * RealNameActivity, and any other value opens RegisterTwo with jindu set to 1. Other results show
 * desc as a toast.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class TaskRealNameCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final TaskFragment fragment;
  
  TaskRealNameCallback(TaskFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id)
  {
    // A cancelled call keeps the dialog; any other failure closes it.
    if (!call.isCanceled()) {
      this.fragment.loadingUtils.dismiss();
    }
  }
  
  @Override
  public void onResponse(String response, int id)
  {
    // The dialog is dismissed before parsing so it closes even when the JSON turns out to be
    // malformed.
    this.fragment.loadingUtils.dismiss();
    try
    {
      JSONObject object = new JSONObject(response);
      String result = object.getString("result");
      // desc is read before the result check, so a successful reply with no desc key throws
      // JSONException and opens no screen.
      String desc = object.getString("desc");
      if ("1".equals(result))
      {
        // Example: data 0 opens RealNameActivity; data 1 or -3 both take the RegisterTwo path.
        int data = object.getInt("data");
        if (data == 0)
        {
          Intent intent = new Intent();
          intent.setClass(this.fragment.getActivity(), RealNameActivity.class);
          this.fragment.startActivity(intent);
          return;
        }
        Intent intent = new Intent();
        intent.putExtra("jindu", 1);
        intent.setClass(this.fragment.getActivity(), RegisterTwo.class);
        this.fragment.startActivity(intent);
        return;
      }
      ToastUtils.show(desc);
      return;
    }
    catch (JSONException e)
    {
      // Any JSONException, such as a missing result, desc or data key, ends here with only a stack
      // trace.
      e.printStackTrace();
    }
  }
}
