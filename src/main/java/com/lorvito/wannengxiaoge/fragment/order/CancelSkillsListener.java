/*
 * Negative-button callback for the skills prompt built in SkillsCallback; it closes
 * HomeOrderFragment's alertDialog through the owning callback and logs the cancel.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CancelSkillsListener implements CustomDialog.NegativeCallback {
    final SkillsCallback owner;

    CancelSkillsListener(SkillsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.fragment.alertDialog.dismiss();
        LogUtils.log("quxiao");
    }
}
