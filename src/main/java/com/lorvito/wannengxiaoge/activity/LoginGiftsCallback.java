/*
 * Handles the response to the recommend screen's reward-info request. In both outcomes it closes
 * the progress popup. On success it copies the QR code URL, referral code, amount and share link
 * into the activity and refreshes the view. Any other result goes through the shared error-code
 * handler first.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.LoginGiftsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class LoginGiftsCallback extends StringCallback {
    final RecommendActivity activity;

    LoginGiftsCallback(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Unlike the quote callbacks, this closes the popup even for a cancelled call.
        activity.progressPopup.dismiss();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.progressPopup.dismiss();
        activity.loginGifts = JSON.parseObject(response, LoginGiftsBean.class);
        String result = activity.loginGifts.getResult();
        String desc = activity.loginGifts.getDesc();
        if (result.equals("1")) {
            activity.qrCodeUrl = activity.loginGifts.getData().getCodeUrl();
            // Concatenating with an empty string turns the referee code into a String, whatever
            // its type.
            activity.referralCode = "" + activity.loginGifts.getData().getRefereeCode();
            activity.rewardMoney = activity.loginGifts.getData().getAmount();
            activity.shareUrl = activity.loginGifts.getData().getLinkUrl();
            // Called only after all four fields are set, so the view reads complete data.
            activity.updateView();
        } else {
            // The toast is shown only when handleErrorCode did not handle the code itself.
            if (!CommonUtils.handleErrorCode(activity.getApplicationContext(), result)) {
                activity.showToast(desc);
            }
        }
    }

}
