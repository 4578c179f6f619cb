/*
 * Confirm action of the result "20" dialog in ExpandOrderCallback: it closes the host's grabDialog
 * and opens StudyVideoActivity.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StartStudyVideoAction implements CustomDialog.PositiveCallback {
    final ExpandOrderCallback outer;

    StartStudyVideoAction(ExpandOrderCallback eo){
        outer=eo;
    }
    @Override
    public void onConfirm() {
        outer.host.grabDialog.dismiss();
        Bundle bundle = new Bundle();
        // The Bundle carries the int extra "exam" set to 1 into StudyVideoActivity's intent.
        bundle.putInt("exam", 1);
        Intent intent = new Intent(outer.host.getActivity(), StudyVideoActivity.class);
        intent.putExtras(bundle);
        outer.host.startActivity(intent);
    }
}
