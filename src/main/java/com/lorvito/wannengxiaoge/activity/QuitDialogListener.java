package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import com.lorvito.wannengxiaoge.dialog.QuiteTeamDialog;
import com.lorvito.wannengxiaoge.view.square.VerificationCodeView;

/**
 * TeamInviteActivity's leave-team dialog: 获取验证码 sends the SMS (type 24), 确定 leaves the team with
 * the typed code (an empty code is refused on the screen).
 */
class QuitDialogListener implements QuiteTeamDialog.QuiteTeamListener {
    final TeamInviteActivity activity;

    QuitDialogListener(TeamInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetCode() {
        activity.sendVerifyCode();
    }

    @Override
    public void onConfirm(VerificationCodeView v) {
        // TextUtils.isEmpty treats null and "" alike. Either one shows a toast and returns,
        // leaving the dialog open so a code can still be typed.
        String code = v.getContent();
        if (TextUtils.isEmpty(code)) {
            activity.showToast("请输入验证码");
            return;
        }
        // The code is stored on the activity before the dialog closes and quitTeam is called, so
        // it is already in place when quitTeam runs.
        activity.code = code;
        activity.quitDialog.dismiss();
        activity.quitTeam();
    }
}
