/*
 * Opens TeamInviteActivity for a tapped invitation, passing origin 2 and the invitation itself in
 * a Bundle.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class InvitationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final InvitationListActivity activity;

    InvitationItemClickListener(InvitationListActivity invitationListActivity) {
        activity = invitationListActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("origin", 2);
        // Reads from activity.invitations, not the adapter, so the position must index the list
        // InvitationCallback last stored.
        bundle.putSerializable("data", (Serializable) activity.invitations.get(i));
        activity.openActivity(TeamInviteActivity.class, bundle);
    }
}
