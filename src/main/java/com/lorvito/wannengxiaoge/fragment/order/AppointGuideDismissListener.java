/*
 * On click, closes the guide dialog and then stores true under the "appoint_guide" preference key,
 * so the flag is set only after the user has closed it.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.app.Dialog;
import android.view.View;

import com.lorvito.wannengxiaoge.utils.SpUtils;

class AppointGuideDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    private final AppointFragment fragment;

    AppointGuideDismissListener(AppointFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SpUtils.put(fragment.getActivity(), "appoint_guide", true);
    }
}
