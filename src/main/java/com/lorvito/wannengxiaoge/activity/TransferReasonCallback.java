/*
 * Fetches the transfer reasons for TransferOrderActivity. For result "1" it stores the reasons,
 * rebuilds activity.cards, sets up the picker, loads the cards into it and shows it. Other results
 * go to handleErrorCode, and desc is shown as a toast if that returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.intoBean.TransferReason;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class TransferReasonCallback extends StringCallback {
   final TransferOrderActivity activity;

    TransferReasonCallback(TransferOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response.toString());
        activity.transferReason = JsonUtils.getInstance().fromJson(response, TransferReason.class);
        String result = activity.transferReason.getResult();
        String desc = activity.transferReason.getDesc();
        if (result.equals("1")) {
            activity.reasons = activity.transferReason.getData();
            // The list is cleared so that fetching again does not add the reasons twice.
            if (activity.cards.size() != 0) {
                activity.cards.clear();
            }
            for (int i = 0; i < activity.reasons.size(); i++) {
                // Each CardBean gets its index in reasons as its id, so the options1 index that
                // PickerSelectListener receives points at the same entry in cards and reasons.
                CardBean list = new CardBean(i, activity.reasons.get(i).getDataValue());
                activity.cards.add(list);
            }
            // This is called before pickerView is used in the next two lines.
            activity.showReasonPicker();
            activity.pickerView.setPicker(activity.cards);
            activity.pickerView.show();
        } else if (!CommonUtils.handleErrorCode(activity, result)) {
            activity.showToast(desc);
        }
    }
}
