package com.lorvito.wannengxiaoge.activity;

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
            if (e.getClass().equals(ConnectException.class)) {
                activity.showToast(activity.getResources().getString(R.string.noWify));
            } else {
                activity.showToast(activity.getResources().getString(R.string.timeout));
            }
        }
    }

    @Override
    public void onResponse(String str, int i) {
        if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return;
        }
        activity.loadingUtils.dismiss();
        LogUtils.logDebug("" + str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("result");
            String optString2 = jSONObject.optString("desc");
            LablePayBean lablePayBean = (LablePayBean) JsonUtils.getInstance().fromJson(str, LablePayBean.class);
            if ("1".equals(optString)) {
                activity.showToast("");
                activity.setResult(-1);
                activity.finish();
                return;
            }
            if (CommonUtils.handleErrorCode(activity, optString)) {
                return;
            }
            if ("11".equals(optString)) {
                Log.e(activity.tag, optString2);
            } else if ("12".equals(optString)) {
               activity.showToast(optString2);
            } else if ("13".equals(optString)) {
               activity.showToast(optString2);
            } else if ("16".equals(optString)) {
                activity.showToast(optString2);
            } else if ("14".equals(optString)) {
                Intent intent = new Intent(activity, MarginLableActivity.class);
                intent.putExtra("resultDesc", lablePayBean.getData().getResultDesc());
                intent.putExtra("payNumber", lablePayBean.getData().getPayNumber());
                intent.putExtra("money", lablePayBean.getData().getMoney());
                intent.putExtra("type", lablePayBean.getData().getType());
                activity.startActivity(intent);
            } else if ("30".equals(optString)) {
                if (activity.payDialog == null) {
                    activity.payDialog = new CustomDialog(activity, "", optString2, 1, "");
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
