/*
 * Opens notification settings as the logged-in worker, waits for the phone-call box to show the
 * server's setting as checked, and unchecks it. The change is confirmed twice: in the stub
 * server's account state, which must then hold 2 under the worker's phone, and through the query
 * endpoint called with the app's own token.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.NotificationActivity;
import com.lorvito.wannengxiaoge.activity.SettingActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;

/** Settings -> notifications: the phone-call switch shows and changes the server's setting. */
public class NotificationSettingsTest extends AccountTestSupport {

    @Test
    public void phoneCallSwitchChangesTheSetting() {
        loginAsWorker();
        SettingActivity s = SettingsTest.openSettings();
        click(s, R.id.setting_information);
        NotificationActivity n = next(s, NotificationActivity.class);
        CheckBox phone = (CheckBox) n.findViewById(R.id.notify_cb_phone);
        idle(phone::isChecked);
        phone.performClick();
        assertFalse(phone.isChecked());
        idle(() -> state("account").getAsJsonObject("isCall").has(WORKER_PHONE));
        assertEquals(2, state("account").getAsJsonObject("isCall").get(WORKER_PHONE).getAsInt());
        assertTrue(stub("app-platform/ws/xg/query_is_call?token=" + AppConfig.token).contains("\"data\":2"));
    }
}
