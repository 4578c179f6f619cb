/*
 * Handles the reply to a label payment from LableDetailsActivity. It first dismisses the loading
 * indicator. On result "1" it sets RESULT_OK and finishes the screen. Codes that CommonUtils does
 * not handle are logged ("11"), toasted ("12", "13", "16"), sent to MarginLableActivity with the
 * payment details ("14"), or shown in a prompt dialog ("30"). Network failures toast a no-network
 * or timeout message unless the call was cancelled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LablePayBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

import org.json.JSONObject;

class LablePayCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final LableDetailsActivity activity;

    LablePayCallback(LableDetailsActivity lableDetailsActivity) {
        activity = lableDetailsActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
            // Any failure other than an exact ConnectException is reported with the timeout
            // message.
            if (e.getClass().equals(ConnectException.class)) {
                activity.showToast(activity.getResources().getString(R.string.noWify));
            } else {
                activity.showToast(activity.getResources().getString(R.string.timeout));
            }
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // Stops once the activity is destroyed; below API 17 the check is skipped and the reply is
        // always handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.loadingUtils.dismiss();
        LogUtils.logDebug(response);
        try {
            JSONObject json = new JSONObject(response);
            String result = json.optString("result");
            String desc = json.optString("desc");
            // The whole reply is also mapped to LablePayBean up front, because code "14" needs its
            // data fields.
            LablePayBean lablePayBean = JsonUtils.getInstance().fromJson(response, LablePayBean.class);
            if ("1".equals(result)) {
                activity.showToast("");
                // RESULT_OK tells the activity that started this screen for a result that the
                // payment succeeded.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            if (CommonUtils.handleErrorCode(activity, result)) {
                return;
            }
            if ("11".equals(result)) {
                Log.e(activity.tag, desc);
            } else if ("12".equals(result)) {
               activity.showToast(desc);
            } else if ("13".equals(result)) {
               activity.showToast(desc);
            } else if ("16".equals(result)) {
                activity.showToast(desc);
            } else if ("14".equals(result)) {
                Intent intent = new Intent(activity, MarginLableActivity.class);
                intent.putExtra("resultDesc", lablePayBean.getData().getResultDesc());
                intent.putExtra("payNumber", lablePayBean.getData().getPayNumber());
                intent.putExtra("money", lablePayBean.getData().getMoney());
                intent.putExtra("type", lablePayBean.getData().getType());
                activity.startActivity(intent);
            } else if ("30".equals(result)) {
                // The dialog is created on the first "30" reply and reused afterwards, and its
                // text is set only when it is created.
                if (activity.payDialog == null) {
                    activity.payDialog = new CustomDialog(activity, "", desc, 1, "");
                    activity.payDialog.setPositiveCallback(new LablePayDialogListener(this));
                    activity.payDialog.buildPromptDialog();
                }
                activity.payDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
