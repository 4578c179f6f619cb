/*
 * Pull-to-refresh listener that reloads the invitation list. InvitationCallback stops the refresh
 * animation when the reply or error arrives.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InvitationRefreshListener implements OnRefreshListener {
    final InvitationListActivity activity;

    InvitationRefreshListener(InvitationListActivity invitationListActivity) {
        activity = invitationListActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadInvitations();
    }
}
