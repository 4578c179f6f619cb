/*
 * Handles the reply to a finish request for a transferred order. On result "1" it opens
 * OrderStateActivity for the activity's orderId and closes TransferDetailsActivity. Otherwise it
 * toasts desc unless CommonUtils.handleErrorCode handles the code.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class TransferFinishCallback extends com.zhy.http.okhttp.callback.StringCallback{
	TransferFinishCallback(TransferDetailsActivity transferDetailsActivity) {
        this.activity = transferDetailsActivity;
    }

	final TransferDetailsActivity activity;

	/**
	 * Network failures are ignored, so the screen stays open with no message.
	 */
	@Override
	public void onError(okhttp3.Call call, Exception e, int id) {

	}

	@Override
	public void onResponse(String response, int i) {
		try {
			JSONObject json = new JSONObject(response);
			String result = json.getString("result");
			String desc = json.getString("desc");
			if ("1".equals(result)){
				Bundle bundle = new Bundle();
				bundle.putString("orderId",activity.orderId);
				activity.openActivity(OrderStateActivity.class,bundle);
				// Closing after the open means back navigation skips these details.
				activity.finish();
			} else  if (!CommonUtils.handleErrorCode(activity, result)){
				activity.showToast(desc);   //  提示错误
			}
		} catch (JSONException e) {
			// Bad JSON only prints a stack trace, and the user sees nothing.
			e.printStackTrace();
		}
	}
}
