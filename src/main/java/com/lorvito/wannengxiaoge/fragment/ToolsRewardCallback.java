/*
 * Loads the reward status for ToolsFragment and switches its views to match. On result "1" it
 * stores isShow in the fragment's loaded field and state in rewardState. It then either shows the
 * message area, filled with msg, or the middle area. Other results show desc as a toast, while
 * network errors and JSON errors change nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ToolsRewardCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final ToolsFragment fragment;
  
  ToolsRewardCallback(ToolsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id) {}
  
  @Override
  public void onResponse(String response, int id)
  {
    try
    {
      JSONObject object = new JSONObject(response);
      String result = object.getString("result");
      String desc = object.getString("desc");
      // result.equals requires a non-null result; getString throws JSONException rather than
      // returning null, so the catch below covers a missing key.
      if (result.equals("1"))
      {
        JSONObject data = object.getJSONObject("data");
        // loaded and rewardState are written before any view changes, so other fragment code sees
        // the new state even if reading msg then fails.
        this.fragment.loaded = data.getBoolean("isShow");
        this.fragment.rewardState = data.getInt("state");
        if (this.fragment.loaded)
        {
          // When isShow is true, view shows the msg and middle hides; otherwise the reverse.
          this.fragment.rewardLayout.setVisibility(View.GONE);
          this.fragment.view.setVisibility(View.VISIBLE);
          this.fragment.middle.setVisibility(View.GONE);
          String msg = data.getString("msg");
          this.fragment.rewardTv.setText(msg + "");
          return;
        }
        this.fragment.rewardLayout.setVisibility(View.GONE);
        this.fragment.view.setVisibility(View.GONE);
        this.fragment.middle.setVisibility(View.VISIBLE);
        return;
      }
      // Only a non-"1" result reaches the toast; a failed parse goes to the empty catch and leaves
      // the views unchanged.
      CommonUtils.showToast(this.fragment.getActivity(), desc);
      return;
    }
    catch (JSONException e) {}
  }
}
