package com.lorvito.wannengxiaoge.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Steps of GradeActivity's score count-up (ScoreRefreshTask posts what 3 with the step 1..10): the
 * score text and the ring follow step/10 of the loaded score; step 10 shows the exact score.
 */
class RefreshHandler extends Handler {
    final GradeActivity activity;

    RefreshHandler(GradeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages other than 3 are ignored, and so are messages that arrive once the activity is
        // finishing, so no view of a closing screen is touched.
        if (msg.what != 3 || activity.isFinishing()) return;
        int step = activity.refreshCount;
        // The 10.0 keeps the fraction. With scoreValue 85 and step 4, the text reads 34.0 and the
        // ring gets 34.
        double value = activity.scoreValue * step / 10.0;
        activity.lastValue = value;
        activity.tv_score.setText(String.format("%.1f", value));
        activity.progressBar.setProgress((int) Math.round(value));
        // From step 10 on, the exact score replaces the scaled one and the timer is stopped and
        // cleared, so no more steps are posted.
        if (step >= 10) {
            activity.tv_score.setText(String.format("%.1f", activity.scoreValue));
            if (activity.timer != null) {
                activity.timer.cancel();
                activity.timer = null;
            }
        }
    }
}
