/*
 * When the dialog's negative action fires, reaches through the presenter to its activity's adapter
 * and asks it to refresh.
 */
package com.lorvito.wannengxiaoge.activity.group;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GroupRefreshCallback implements CustomDialog.NegativeCallback {
    final GroupDetailsPresenter owner;

    GroupRefreshCallback(GroupDetailsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.activity.adapter.refresh();
    }
}
