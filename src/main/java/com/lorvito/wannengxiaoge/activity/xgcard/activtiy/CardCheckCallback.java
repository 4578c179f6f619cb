/*
 * Handles the server's reply to a card-edit check for EditCardActivity, branching on the "result"
 * field. "1" posts EvenBean(11) on EventBus and opens another EditCardActivity with extra "orign"
 * = 1. "11" and "13" show a one-button dialog whose confirm leads to the real-name or open-card
 * flow. Any other code shows "desc" in a prompt whose confirm finishes the activity. Each dialog
 * is kept in activity.sharedHelper, and the listeners reach it through this callback's activity
 * field so they can dismiss it.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class CardCheckCallback extends StringCallback {
    final EditCardActivity activity;
    CardCheckCallback(EditCardActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call leaves the loading view untouched; any other failure only hides it and
        // shows no message.
        if (!call.isCanceled()) {
            activity.loadingUtils.hide();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // Loading is hidden before parsing, so it is gone whichever branch runs.
        activity.loadingUtils.hide();
        JSONObject js;

        try {
            js = new JSONObject(response);
            // Both lookups throw JSONException when the key is absent, and the catch below then
            // ends the method without any dialog.
            String result=js.getString("result");
            String desc=js.getString("desc");
            if ("1".equals(result)){
                //允许编辑名片
                EventBus.getDefault().post(new EvenBean(11));

                Intent intent = new Intent();
                intent.setClass(activity, EditCardActivity.class);
                intent.putExtra("orign", 1);
                activity.startActivity(intent);
            }else if ("11".equals(result)){
                //弹框提醒需要进行实名认证
                activity.sharedHelper=null;
                activity.sharedHelper=new CustomDialog(activity,"温馨提示",js.getString("desc"),
                        1,"去实名");
                activity.sharedHelper.setPositiveCallback(new RealNameDialogListener(this));
                activity.sharedHelper.buildFeedbackDialog();
                activity.sharedHelper.show();
            }else if ("13".equals(result)){
                //弹框提醒去开通
                activity.sharedHelper=null;
                activity.sharedHelper=new CustomDialog(activity,"温馨提示",js.getString("desc"),
                        1,"去开通");
                activity.sharedHelper.setPositiveCallback(new OpenCardDialogListener(this));
                activity.sharedHelper.buildFeedbackDialog();
                activity.sharedHelper.show();
            } else {
                activity.sharedHelper=null;
                activity.sharedHelper=new CustomDialog(activity,"温馨提示",desc,
                        1,"确定");
                activity.sharedHelper.setPositiveCallback(new CardCheckDismissListener(this));
                // Unknown codes use buildPromptDialog, while "11" and "13" use
                // buildFeedbackDialog.
                activity.sharedHelper.buildPromptDialog();
                activity.sharedHelper.show();

            }

        } catch (JSONException e) {

        }


    }
}
