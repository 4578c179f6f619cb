/*
 * Negative button of the result "190" dialog in ExpandOrderCallback: it closes the host's
 * grabDialog and opens ProblemFeedbackActivity, so here the cancel side performs the navigation.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.ProblemFeedbackActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StartFeedbackAction implements CustomDialog.NegativeCallback {
    final ExpandOrderCallback outer;
    StartFeedbackAction(ExpandOrderCallback eo){
        outer=eo;
    }
    @Override
    public void onCancel() {
        outer.host.grabDialog.dismiss();
        outer.host.startActivity(new Intent(outer.host.getActivity(), ProblemFeedbackActivity.class));
    }
}
