/*
 * Handles the server reply for InvitationListActivity's invitation list. On failure it stops the
 * refresh animation and shows a no-network or error state. On a reply it parses InvitationBean,
 * stores it and its data list on the activity, and feeds the adapter. A result of "1" means
 * success; other codes go to CommonUtils.handleErrorCode, and the server's desc is toasted if that
 * returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.InvitationBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

class InvitationCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final InvitationListActivity activity;

    InvitationCallback(InvitationListActivity invitationListActivity) {
        activity = invitationListActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // Cancelled calls leave the screen untouched.
        if (!call.isCanceled()) {
            activity.refreshLayout.finishRefresh();
            // The class must match exactly, so subclasses of ConnectException fall through to the
            // generic error view.
            if (e.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // Skips all UI work once the activity is destroyed; below API 17 the check is skipped and
        // the reply is always handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.refreshLayout.finishRefresh();
        activity.empty.hideLoading();
        activity.selectedInvitation = JSON.parseObject(response, InvitationBean.class);
        String result = activity.selectedInvitation.getResult();
        String desc = activity.selectedInvitation.getDesc();
        if (result.equals("1")) {
            activity.invitations = activity.selectedInvitation.getData();
            // Both branches give the list to the adapter, so the old rows are replaced even when
            // the new list is null or empty. Only the empty case also shows the empty view.
            if (activity.invitations != null && activity.invitations.size() != 0) {
                activity.adapter.setNewData(activity.invitations);
            } else {
                activity.adapter.setNewData(activity.invitations);
                activity.empty.showEmpty();
            }
            return;
        }
        if (CommonUtils.handleErrorCode(activity, result)) {
            return;
        }
        activity.showToast(desc);
    }
}
