/*
 * Loads the feedback reasons for FeedbackActivity. The response is parsed into a FeedbackBean and
 * stored on the activity, each reason name is copied into cardList as a CardBean, and the reason
 * picker is then set up, filled and shown. For failed codes CommonUtils.handleErrorCode runs
 * first, and desc is shown as a toast only when it returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.PassBean.FeedbackBean;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

class FeedbackListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final FeedbackActivity activity;

    FeedbackListCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int i) {
        // 解析JSON
        activity.feedbackInfo = JsonUtils.getInstance().fromJson(response, FeedbackBean.class);
        String code = activity.feedbackInfo.getResult();
        String msg = activity.feedbackInfo.getDesc();
        if ("1".equals(code)) {
            // reasonList and cardList share positions, so picker index n maps back to reason n.
            activity.reasonList = activity.feedbackInfo.getData();

            // Clearing first keeps repeated fetches from stacking: two fetches of 3 reasons leave
            // 3 items, not 6.
            if (activity.cardList.size() != 0) {
                activity.cardList.clear();
            }
            for (int index = 0; index < activity.reasonList.size(); index++) {
                // The CardBean id is the list index, so the third reason gets id 2.
                CardBean cardBean = new CardBean(index,
                        activity.reasonList.get(index)
                                .getName());
                activity.cardList.add(cardBean);
            }
            // The picker is set up before setPicker and show use activity.pickerView.
            activity.initReasonPicker();
            activity.pickerView.setPicker(activity.cardList);
            activity.pickerView.show();
        } else if (!CommonUtils.handleErrorCode(activity, code)) {
            activity.showToast(msg);
        }
    }
}
