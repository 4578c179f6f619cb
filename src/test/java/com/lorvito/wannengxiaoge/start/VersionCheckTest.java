/*
 * Opens the login screen after the version answer has been set. A newer version must show a
 * VersionDialog titled with its name, while the default answer shows none.
 */
package com.lorvito.wannengxiaoge.start;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.checkversion.VersionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login screen asks for the newest version and offers it when it is newer. */
public class VersionCheckTest extends StartTestSupport {

    @Test
    public void newerVersionIsOffered() {
        // Sets the served version to 99 with the name 2.0.0, which the test expects to count as
        // newer.
        stub("stub/version?version=99&isUpgrade=1&name=2.0.0&description=" + "more");
        open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        idle(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("2.0.0", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
    }

    @Test
    public void currentVersionIsNotOffered() {
        open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        idleFor(500);
        // This also passes when no dialog was shown at all, since instanceof is false on null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionDialog);
    }
}
