/*
 * Runnable that shows the success image view with a given drawable and restyles the top tips text.
 * It removes the background, sets the size to 24 and picks a colour from the success flag.
 */
package com.lorvito.wannengxiaoge.activity.face;

import android.view.View;

import com.lorvito.wannengxiaoge.R;

class SuccessStateUpdater implements Runnable {
  final FaceActivity activity;

  final int imageResId;

  final boolean success;

  SuccessStateUpdater(FaceActivity activity, int imageResId, boolean success) {
    this.activity = activity;
    this.imageResId = imageResId;
    this.success = success;
  }

  @Override
  public void run() {
    activity.mSuccessView.setVisibility(View.VISIBLE);
    activity.mSuccessView.setImageResource(imageResId);
    // Only the text colour differs between the branches: themColor for success, drawer_headColor
    // otherwise.
    if (success) {
      activity.mTipsTopView.setBackground(null);
      activity.mTipsTopView.setTextColor(activity.getResources().getColor(R.color.themColor));
      activity.mTipsTopView.setTextSize(24);
    } else {
      activity.mTipsTopView.setBackground(null);
      activity.mTipsTopView.setTextColor(activity.getResources().getColor(R.color.drawer_headColor));
      activity.mTipsTopView.setTextSize(24);
    }
  }
}
