/*
 * Goes from PersonFileActivity's address row to MyAddressActivity, saves a new detail address, and
 * checks the seeded worker on the stub server. A second test clears the location and expects a
 * toast, with the stored address left as it was.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyAddressActivity;
import com.lorvito.wannengxiaoge.activity.PersonFileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Profile: PersonFileActivity shows the worker; its address row opens MyAddressActivity, whose save is kept. */
public class ProfileTest extends ProfileTestSupport {
    @Test
    public void addressIsSavedFromTheProfile() {
        loginAsWorker();
        PersonFileActivity file = open(PersonFileActivity.class, null);
        idle(() -> "张师傅".equals(text(file, R.id.name_tv)));
        click(file.findViewById(R.id.person_layout_address));
        Intent next = shadowOf(file).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), next.getComponent().getClassName());
        // The current detail address is passed along as an extra, taken from the worker's profile.
        assertEquals("建设北大街100号", next.getStringExtra("residentDetail"));

        // Opened with the very intent the profile screen started, so its extras are those it
        // really sends.
        MyAddressActivity address = open(MyAddressActivity.class, next);
        ((EditText) address.findViewById(R.id.address_edt_myaddress)).setText("中山东路8号");
        click(address.findViewById(R.id.myaddress_btn_save));
        idle(address::isFinishing);
        assertEquals("中山东路8号", worker().get("residentDetail").getAsString());
        // Only the detail changed; the region stays as seeded.
        assertEquals("河北省石家庄市长安区", worker().get("resident").getAsString());
    }

    @Test
    public void emptyAddressIsRefused() {
        loginAsWorker();
        // The extras are the literal text "null", not absent values.
        MyAddressActivity address = open(MyAddressActivity.class,
                new Intent().putExtra("resident", "null").putExtra("residentDetail", "null"));
        ((TextView) address.findViewById(R.id.address_tv_location)).setText("");
        click(address.findViewById(R.id.myaddress_btn_save));
        assertEquals("请将信息补全", ShadowToast.getTextOfLatestToast());
        // The refusal saved nothing: the seeded detail address is unchanged.
        assertEquals("建设北大街100号", worker().get("residentDetail").getAsString());
    }
}
