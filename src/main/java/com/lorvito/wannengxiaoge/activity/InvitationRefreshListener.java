package com.lorvito.wannengxiaoge.activity;

class InvitationRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final InvitationListActivity activity;

    InvitationRefreshListener(InvitationListActivity invitationListActivity) {
        activity = invitationListActivity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.loadInvitations();
    }
}
