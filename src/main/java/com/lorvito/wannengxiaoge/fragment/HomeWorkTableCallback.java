/*
 * Negative-button callback that only dismisses the home fragment's confirmDialog when cancel is
 * chosen.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class HomeWorkTableCallback implements CustomDialog.NegativeCallback {
   final HomeFragment fragment;

   HomeWorkTableCallback(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCancel() {
      this.fragment.confirmDialog.dismiss();
   }
}
