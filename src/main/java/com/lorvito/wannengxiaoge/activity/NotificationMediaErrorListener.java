/*
 * On a playback error it stops, resets and releases the player and clears
 * NotificationActivity.mediaPlayer. Returning true marks the error as handled, so MediaPlayer does
 * not go on to call the completion listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.media.MediaPlayer;

//播放出错
class NotificationMediaErrorListener implements MediaPlayer.OnErrorListener {
    final NotificationActivity activity;

    NotificationMediaErrorListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.stop();
        player.reset();
        player.release();
        activity.mediaPlayer = null;
        return true;
    }
}
