package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer;

/**
 * Register screen, picture-code dialog: a right picture code sends the SMS code and starts the 60 s
 * countdown on the "get code" button; a wrong one refreshes the picture.
 */
class VerifyCodeSubmitListener implements View.OnClickListener {
    final RegisterActivity activity;

    VerifyCodeSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String input = activity.verifyCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            activity.showToast("验证码不能为空");
        } else if (activity.verifyCodeView.verifyIgnoreCase(input)) {
            // 60000 ms counted down in 1000 ms steps, i.e. 60 updates of the "get code" button.
            activity.smsTimer = new CountDownTextTimer(60000L, 1000L, activity.tvGetCode,
                    R.string.regex_timer, "s后重新获取");
            activity.smsTimer.start();
            // The countdown starts before the SMS request is sent.
            activity.sendSmsCode();
            activity.dismissDialog();
        } else {
            // A wrong entry gets a new picture, so the same picture can't be guessed twice.
            activity.verifyCodeView.refresh();
            activity.showToast("验证码错误，重新输入验证码");
            // The field is emptied so the next attempt starts clean.
            activity.verifyCodeEdit.setText("");
        }
    }
}
