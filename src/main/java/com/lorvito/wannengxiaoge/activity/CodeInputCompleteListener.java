/*
 * Once every box of the verification code field is filled, starts the push alias binding on the
 * code screen; the typed code itself is not passed on.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.editext.VerifyEditText;

class CodeInputCompleteListener implements VerifyEditText.OnInputCompleteListener {
    final GetCodeActivity activity;

    CodeInputCompleteListener(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(VerifyEditText verifyEditText, String code) {
        activity.bindJPushAlias();
    }
}
