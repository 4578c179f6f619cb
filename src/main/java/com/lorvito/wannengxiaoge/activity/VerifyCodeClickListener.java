/*
 * Checks the code typed against verifyCodeView on the reset screen. Empty input gets a toast. A
 * case-insensitive match sends the SMS code, starts a 60 s countdown on the get-code label that
 * ticks every 1 s, and closes the dialog. A miss refreshes verifyCodeView, shows a toast and
 * clears the field.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer;

class VerifyCodeClickListener implements View.OnClickListener {
    final ForgetActivity activity;

    VerifyCodeClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String input = activity.verifyCodeEdt.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            activity.showToast("验证码不能为空");
        } else if (activity.verifyCodeView.verifyIgnoreCase(input)) {//验证成功
            activity.sendSmsCode();
            //开始计时
            new CountDownTextTimer(60000L, 1000L, activity.tvGetCode,
                    R.string.regex_timer, "s后重新获取").start();
            activity.dismissVerifyDialog();
        } else {
            activity.verifyCodeView.refresh();
            activity.showToast("验证码错误，重新输入验证码");
            activity.verifyCodeEdt.setText("");
        }
    }
}
