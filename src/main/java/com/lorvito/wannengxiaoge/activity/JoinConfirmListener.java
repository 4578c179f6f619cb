package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * "是" on TeamInviteActivity's join question: accepts the invitation (acceptOrRejectUrl, type 1).
 */
class JoinConfirmListener implements CustomDialog.PositiveCallback {
    final TeamInviteActivity activity;

    JoinConfirmListener(TeamInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The dialog closes before the request goes out; 1 is the accept type sent to
        // acceptOrRejectUrl.
        activity.confirmDialog.dismiss();
        activity.respondInvite(1);
    }
}
