/*
 * Runnable that makes a text view visible and sets its text, and does nothing when the view is
 * null.
 */
package com.lorvito.wannengxiaoge.activity.face;

import android.view.View;
import android.widget.TextView;

class TextUpdater implements Runnable {
  final FaceActivity activity;

  final TextView view;

  final String text;

  TextUpdater(FaceActivity activity, TextView view, String text) {
    this.activity = activity;
    this.view = view;
    this.text = text;
  }

  @Override
  public void run() {
    if (view != null) {
      view.setVisibility(View.VISIBLE);
      view.setText(text);
    }
  }
}
