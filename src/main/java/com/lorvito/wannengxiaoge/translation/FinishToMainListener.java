/*
 * Ends the welcome flow. When the last page reports completion, it stores first_trans as true
 * through SpUtils, starts MainActivity and finishes the welcome activity so it leaves the back
 * stack.
 */
package com.lorvito.wannengxiaoge.translation;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.utils.SpUtils;

class FinishToMainListener implements TranslationFourthFragment.OnCompleteListener {
  final TranslationActivtiy activity;

  FinishToMainListener(final TranslationActivtiy activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(View view) {
    SpUtils.put(activity, "first_trans", true);
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
