/*
 * Runs a real download through UpdateManager against the stub server and checks the install intent
 * it starts: a content URI under the app's FileProvider authority, with read permission granted.
 */
package com.lorvito.wannengxiaoge.older;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvito.wannengxiaoge.AppTestBase;
import com.lorvito.wannengxiaoge.util.UpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The older update download (util.UpdateManager): the downloaded file goes to the installer through the app's FileProvider. */
public class UpdateTest extends AppTestBase {
    @Test
    public void downloadedUpdateOpensInTheInstaller() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager manager = new UpdateManager(screen);
        // Any served file will do; its bytes are saved as update.apk whatever they are.
        manager.appUrl = StubServer.ensureStarted() + "stub/images/placeholder.png";
        manager.appName = "update.apk";
        manager.showDownloadDialog();
        // Polls while the download thread finishes and its posted install call runs on the main
        // looper.
        idle(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.lorvito.wannengxiaoge.fileprovider", install.getData().getAuthority());
        // The mask checks that the grant flag is set among the others, such as
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
