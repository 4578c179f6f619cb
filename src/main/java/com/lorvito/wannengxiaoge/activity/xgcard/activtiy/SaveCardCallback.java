/*
 * Processes the reply to saving the card in EditCardActivity. It posts EvenBean(11) and hides
 * loading, then reads data.merchantId into AppConfig and the stored UserData row. It then branches
 * on "result": "1" shows a success dialog, "11" shows a card-generating dialog and disables
 * saving, and other codes toast "desc".
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class SaveCardCallback extends StringCallback {
    final EditCardActivity activity;
    SaveCardCallback(EditCardActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

        if (!call.isCanceled()) {
            activity.loadingUtils.hide();
        }
    }



    @Override
    public void onResponse(String response, int id) {
        // The event is posted before parsing, so subscribers are notified even when the body lacks
        // fields or carries an error code.
        EventBus.getDefault().post(new EvenBean(11));
        activity.loadingUtils.hide();
        JSONObject js;
        String merchantId;
        try {
            //1保存成功  11名片生成中
            js = new JSONObject(response);
            String result=js.getString("result");
            String desc=js.getString("desc");
            // getJSONObject and getString throw JSONException when data or merchantId is absent;
            // the catch then skips the merchant update and every dialog.
            JSONObject jsonObject=js.getJSONObject("data");
            merchantId=jsonObject.getString("merchantId");

            if(merchantId!=null){
                AppConfig.merchantId=merchantId;
                BaseDao<UserData> userDbDao = new BaseDao<UserData>(activity);
                // Besides the static AppConfig field, the id is written through BaseDao into the
                // UserData row with id 1.
                UserData userData = userDbDao.getById(1L, UserData.class);
                userData.setMerchantId(merchantId);
                userDbDao.update(userData);
            }

            if ("1".equals(result)){
                activity.sharedHelper=null;
                activity.sharedHelper=new CustomDialog(activity,"温馨提示","保存成功",1,"确定");
                activity.sharedHelper.setPositiveCallback(new SaveSuccessListener(this));
                activity.sharedHelper.buildPromptDialog();
                activity.sharedHelper.show();
            }else if ("11".equals(result)){
                activity.sharedHelper=null;
                activity.sharedHelper=new CustomDialog(activity,"温馨提示","名片生成中，大约3-5分钟后即可回来使用",
                        1,"确定");
                activity.sharedHelper.setPositiveCallback(new CardCreatingListener(this));
                activity.sharedHelper.buildPromptDialog();
                activity.sharedHelper.show();
                // The save button is greyed out, made unclickable and relabelled, so it cannot
                // start another save while the card is being generated.
                activity.saveTv.setBackgroundResource(R.drawable.card_bottom_un_tv);
                activity.saveTv.setClickable(false);
                activity.saveTv.setText("名片生成中，请稍后使用");
            }else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
