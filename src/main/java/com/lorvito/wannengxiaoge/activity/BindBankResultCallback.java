/*
 * Handles the server reply to the bank-card bind request, and the loading indicator is dismissed
 * on both error and response. On result "1" the outcome depends on activity.type: 1 opens the cash
 * screen, 2 just closes, and 3 returns the entered account data. On any other result,
 * CommonUtils.handleErrorCode gets the first chance. If it does not handle the code, a prompt
 * dialog shows the server's desc, and BindBankResultDialogListener dismisses that dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BindBankResultCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final BindBankActivity activity;

    BindBankResultCallback(BindBankActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        activity.loadingUtils.dismissLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        activity.loadingUtils.dismissLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // desc is kept in tipPrefix before the branch so the failure dialog can show it. A
            // reply lacking result or desc throws here and is only printed.
            activity.tipPrefix = jsonObject.getString("desc");
            if ("1".equals(result)) {
                Intent intent1 = new Intent();
                intent1.putExtra("cashrefresh", true);
                // This default result (code 2 with cashrefresh true) stays in effect for types 1
                // and 2. Type 3 replaces it below. Any other type sets it but does not finish.
                activity.setResult(2, intent1);
                if (activity.type == 1) {
                    Intent intent = new Intent(activity, CashActivity.class);
                    intent.putExtra("", activity.phone);
                    activity.startActivity(intent);

                    activity.finish();
                } else if (activity.type == 2) {
                    activity.finish();
                } else if (activity.type == 3) {
                    activity.accountData.setRealName(activity.edtUserName.getText().toString().trim());
                    activity.accountData.setIdcard(activity.edtIdnum.getText().toString());
                    // Spaces are removed from the card number, so "6222 0212 3456" is stored as
                    // "622202123456".
                    activity.accountData.setBankCardNo(activity.edtBankNum.getText().toString().trim().replaceAll(" ", ""));
                    activity.accountData.setBankCardName(activity.tvBankName.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("data", activity.accountData);
                    // The last setResult before finish wins, so type 3 returns code 1 with the
                    // data intent instead of the earlier code 2.
                    activity.setResult(1, intent);
                    activity.finish();
                }
            } else {
                if (!CommonUtils.handleErrorCode(activity, result)) {
                    // A fresh dialog replaces any earlier one in the field. It is built with
                    // buildPromptDialog before show.
                    activity.dialog = null;
                    activity.dialog = new CustomDialog(
                            activity, "", activity.tipPrefix,
                            1, "");
                    // The listener reads activity.dialog when confirm is pressed, so it dismisses
                    // whichever dialog the field holds then.
                    activity.dialog.setPositiveCallback(new BindBankResultDialogListener(this));
                    activity.dialog.buildPromptDialog();
                    activity.dialog.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
