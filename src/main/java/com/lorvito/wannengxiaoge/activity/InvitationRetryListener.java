/*
 * Retry handler for the invitation list's empty view. It shows the loading state, then requests
 * the invitations again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class InvitationRetryListener implements View.OnClickListener {
    final InvitationListActivity activity;

    InvitationRetryListener(InvitationListActivity invitationListActivity) {
        activity = invitationListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.empty.showLoading();
        activity.loadInvitations();
    }
}
