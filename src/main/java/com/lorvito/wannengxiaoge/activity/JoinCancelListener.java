/*
 * Answers 否 by dismissing TeamInviteActivity's confirmDialog and nothing more, so unlike
 * JoinConfirmListener no reply to the invitation is sent.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * "否" on TeamInviteActivity's join question.
 */
class JoinCancelListener implements CustomDialog.NegativeCallback {
    final TeamInviteActivity activity;

    JoinCancelListener(TeamInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }
}
