/*
 * Debounced Butter Knife click listener for a TeamInviteActivity view. The tap goes straight to
 * the activity's common click(View) dispatcher.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamInviteClickListenerFour extends DebouncingOnClickListener {
    final TeamInviteActivity_ViewBinding binding;
    final TeamInviteActivity activity;

    TeamInviteClickListenerFour(TeamInviteActivity_ViewBinding teamInviteActivity_ViewBinding, TeamInviteActivity teamInviteActivity) {
        this.binding = teamInviteActivity_ViewBinding;
        this.activity = teamInviteActivity;
    }

    @Override
    public void doClick(View view) {
        // The dispatch is by view, so this listener carries no logic of its own.
        this.activity.click(view);
    }
}
