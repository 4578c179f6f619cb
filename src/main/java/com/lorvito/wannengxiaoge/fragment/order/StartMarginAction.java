/*
 * Confirm action of the result "16" dialog in ExpandOrderCallback: it closes the host's grabDialog
 * and starts MarginActivity.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.MarginActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StartMarginAction implements CustomDialog.PositiveCallback {
    final ExpandOrderCallback outer;
    StartMarginAction(ExpandOrderCallback eo){
        outer=eo;
    }
    @Override
    public void onConfirm() {
        outer.host.grabDialog.dismiss();
        // The target is set with setClass on an empty Intent, which matches the two-argument
        // constructor used elsewhere.
        Intent intent = new Intent();
        intent.setClass(outer.host.getActivity(), MarginActivity.class);
        outer.host.startActivity(intent);
    }
}
