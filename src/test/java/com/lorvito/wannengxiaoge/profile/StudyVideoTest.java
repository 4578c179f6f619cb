/*
 * Resets the studied flag and opens the study screen with exam 1. An early tap on the finish
 * button must be refused with a toast. After the main looper's clock is advanced, a second tap
 * must close the screen and set studied.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Study video: 完成学习 is refused during the first 5 s of the video, then recorded (finishedStudyUrl). */
public class StudyVideoTest extends ProfileTestSupport {
    @Test
    public void finishingStudyIsRecordedAfterWatching() {
        // State is changed under its class lock, and resetting studied to false means the final
        // assertion can only pass if this run records it.
        synchronized (stubserver.State.class) {
            stubserver.State.of("orders").addProperty("studied", false);
        }
        loginAsWorker();
        StudyVideoActivity study = open(StudyVideoActivity.class, new Intent().putExtra("exam", 1));
        click(study.findViewById(R.id.study_complete));
        assertEquals("请先看完视频", ShadowToast.getTextOfLatestToast());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(study.findViewById(R.id.study_complete));
        idle(study::isFinishing);
        assertTrue(new com.google.gson.JsonParser().parse(stubserver.State.dump("orders")).getAsJsonObject().get("studied").getAsBoolean());
    }
}
