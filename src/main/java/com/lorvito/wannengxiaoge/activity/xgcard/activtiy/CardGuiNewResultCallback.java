/*
 * Handles the server's text reply to a request made by CardGuiNewActivity, and drives that
 * activity's loading indicator and dialog field. A failed call hides the indicator unless it was
 * cancelled. A reply is parsed as JSON and branches on its "result" string. "1" posts EvenBean(11)
 * on the default EventBus, opens EditCardNewActivity with extra "orign" = 1 and closes the current
 * screen. "11" and "13" show two-button dialogs carrying the reply's desc. Any other value shows a
 * one-button prompt.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调
 */

class CardGuiNewResultCallback extends StringCallback {
    final CardGuiNewActivity activity;

    CardGuiNewResultCallback(CardGuiNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A cancelled call leaves the loading indicator as it is; only other failures dismiss it
        // here.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        // The indicator is hidden before parsing, so it is gone even when the JSON handling below
        // throws.
        activity.loadingUtils.dismiss();
        try {

            final JSONObject item = new JSONObject(s);
            String result = item.getString("result");

            // desc is read before the branch, so a reply without a desc key throws even when
            // result is "1".
            String desc = item.getString("desc");

            // The result is compared as a string, so "1", "11" and "13" are distinct cases; for
            // example a result of "12" falls to the final prompt.
            if ("1".equals(result)) {
                EventBus.getDefault().post(new EvenBean(11));

                Intent intent = new Intent();
                intent.setClass(activity, EditCardNewActivity.class);
                intent.putExtra("orign", 1);
                activity.startActivity(intent);
                activity.finish();
            } else if ("11".equals(result)) {
                // Each branch replaces the activity's dialog field with a fresh CustomDialog
                // before showing it.
                activity.dialog = null;
                activity.dialog = new CustomDialog(activity, "温馨提示", item.getString("desc"),
                        1, "去实名", "取消");
                // The positive button of this and the next dialog gets a callback built from this
                // handler; "取消" is the second button's text.
                activity.dialog.setPositiveCallback(new ActivityActionCallback(this));
                activity.dialog.buildTimeDialog();
                activity.dialog.show();
            } else if ("13".equals(result)) {
                activity.dialog = null;
                activity.dialog = new CustomDialog(activity, "温馨提示", item.getString("desc"),
                        1, "去开通", "取消");
                activity.dialog.setPositiveCallback(new GiftGoodsDialogCallback(this));
                activity.dialog.buildTimeDialog();
                activity.dialog.show();
            } else {
                activity.dialog = null;
                activity.dialog = new CustomDialog(activity, "温馨提示", desc,
                        1, "确定");
                // The fallback dialog has only the "确定" button and uses buildPromptDialog rather
                // than buildTimeDialog.
                activity.dialog.setPositiveCallback(new ExitDialogListener(this));
                activity.dialog.buildPromptDialog();
                activity.dialog.show();
            }
        } catch (JSONException e) {

        }
    }
}
