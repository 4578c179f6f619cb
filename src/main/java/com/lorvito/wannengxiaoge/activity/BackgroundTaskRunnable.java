package com.lorvito.wannengxiaoge.activity;

/**
 * Register step 2: background start of the photo tool; it sets the compression up on the screen's
 * thread.
 */
class BackgroundTaskRunnable implements Runnable {
    final RegisterTwo activity;

    BackgroundTaskRunnable(RegisterTwo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both calls touch the activity, so they are posted to the UI thread even when run()
        // itself is on a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getTakePhoto();
                activity.configCompress();
            }
        });
    }
}
