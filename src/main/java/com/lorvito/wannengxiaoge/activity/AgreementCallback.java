/*
 * Handles the employee-agreement response. The loading indicator is dismissed on both error and
 * success. A successful parse shows the server's desc text in a one-button prompt dialog whose
 * confirm listener closes the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AgreementCallback extends StringCallback {
    final EmployeeAgreementActivity activity;

    AgreementCallback(EmployeeAgreementActivity employeeAgreementActivity) {
        this.activity = employeeAgreementActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        this.activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            this.activity.loadingUtils.dismiss();
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when result or desc is missing, so the dialog appears
            // only when both keys exist.
            jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            // The dialog is kept on the activity so AgreementDialogListener can dismiss it later
            // through this callback.
            this.activity.agreementHelper = null;
            this.activity.agreementHelper = new CustomDialog(this.activity, "温馨提示", desc, 1, "确定");
            this.activity.agreementHelper.setPositiveCallback(new AgreementDialogListener(this));
            this.activity.agreementHelper.buildPromptDialog();
            this.activity.agreementHelper.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
