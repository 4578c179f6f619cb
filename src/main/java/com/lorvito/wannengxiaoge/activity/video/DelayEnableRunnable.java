/*
 * Posted with a five-second delay by StudyVideoActivity.setupViews; running it unlocks the
 * complete-study tap through canComplete.
 */
package com.lorvito.wannengxiaoge.activity.video;

/**
 * 是否可以完成上报任务
 */
class DelayEnableRunnable implements Runnable {
    final StudyVideoActivity activity;

    DelayEnableRunnable(StudyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.canComplete = true;
    }
}
