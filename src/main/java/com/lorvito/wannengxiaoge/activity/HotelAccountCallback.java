/*
 * Loads the account for the hotel page and sets the submit image from the account's bond. The
 * loading indicator is hidden on any uncancelled error and on any reply to a live activity. The
 * parsed AccountBean is stored in activity.account. A Glide bitmap target then scales the chosen
 * image into ll_submit.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

class HotelAccountCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HotelActivity activity;

    HotelAccountCallback(HotelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            activity.loadingUtils.hide();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // On API 17 and later, a reply that arrives after the activity is destroyed is dropped
        // before any view is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.loadingUtils.hide();
        activity.account = JsonUtils.getInstance().fromJson(response, AccountBean.class);
        if (activity.account.getResult().equals("1")) {
            if (activity.account.getData().getBond() != null) {
                // The bond string is parsed as a double. For example, "1000" or "1500.5" makes
                // ll_submit unclickable and uses target A. "999" keeps it clickable and uses
                // target B.
                double bond = Double.parseDouble(activity.account.getData().getBond());
                if (bond >= 1000) {
                    activity.ll_submit.setClickable(false);
                    Glide.with((Activity) activity).asBitmap().load("http://image.app.example/submited.png").into(new HotelSubmitImageTargetA(this));
                } else {
                    activity.ll_submit.setClickable(true);
                    Glide.with((Activity) activity).asBitmap().load("http://image.app.example/submit.png").into(new HotelSubmitImageTargetB(this));
                }
            } else {
                // With no bond, ll_submit stays clickable and target C receives the image.
                activity.ll_submit.setClickable(true);
                Glide.with((Activity) activity).asBitmap().load("http://image.app.example/submited.png").into(new HotelSubmitImageTargetC(this));
            }
        } else {
            // The desc is shown as a toast only when handleErrorCode did not handle the result.
            if (!CommonUtils.handleErrorCode(activity, activity.account.getResult())) {
                activity.showToast(activity.account.getDesc());
            }
        }
    }

}
