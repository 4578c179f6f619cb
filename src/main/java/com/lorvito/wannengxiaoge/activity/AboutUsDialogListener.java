/*
 * Dialog button handler that starts the download on the about screen, whatever the button index
 * passed as which.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.DialogInterface;

class AboutUsDialogListener implements DialogInterface.OnClickListener {
  final AboutUsActivity activity;

  AboutUsDialogListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.startDownload();
  }
}
