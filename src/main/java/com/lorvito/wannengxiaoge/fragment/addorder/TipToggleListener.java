/*
 * Saves the inverse of a toggle's checked state as the "isTip" preference through SpUtils, using
 * the fragment's activity as the context.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.utils.SpUtils;

class TipToggleListener implements CompoundButton.OnCheckedChangeListener {
    final FaceToReceivablesFragment3 fragment;

    TipToggleListener(FaceToReceivablesFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked stores false and unchecked stores true, so the saved flag is always the opposite
        // of the switch.
        if (isChecked) {
            SpUtils.put(fragment.getActivity(), "isTip", false);
        } else {
            SpUtils.put(fragment.getActivity(), "isTip", true);
        }
    }
}
