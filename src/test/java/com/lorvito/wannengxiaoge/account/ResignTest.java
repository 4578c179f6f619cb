/*
 * Follows settings and account safety to the resign screen as the logged-in worker. One test picks
 * a reason, writes an explanation, submits, and finds the application in the stub's leaveApplies
 * list. The other submits with nothing picked and checks both the toast and that the list is still
 * empty.
 */
package com.lorvito.wannengxiaoge.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ChangePwActivity;
import com.lorvito.wannengxiaoge.activity.ResignActivity;
import com.lorvito.wannengxiaoge.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings -> account and security -> resign: pick a reason, explain it, submit (top bar's right button). */
public class ResignTest extends AccountTestSupport {

    static ResignActivity open() {
        loginAsWorker();
        SettingActivity s = SettingsTest.openSettings();
        click(s, R.id.setting_safe);
        ChangePwActivity safety = next(s, ChangePwActivity.class);
        click(safety, R.id.dimission_layout);
        return next(safety, ResignActivity.class);
    }

    @Test
    public void resignApplicationReachesTheServer() {
        ResignActivity r = open();
        TextView name = (TextView) r.findViewById(R.id.name_tv);
        // The worker's name from the server must show before the form is used; 张师傅 is the
        // logged-in worker's name in the stub.
        idle(() -> "张师傅".contentEquals(name.getText()));
        click(r, R.id.reason_rl);
        // The reason picker's finish button exists only once the picker shows; finishing without
        // scrolling gives 个人原因, as the next assertion checks.
        idle(() -> r.findViewById(R.id.tv_finish) != null);
        click(r, R.id.tv_finish);
        assertEquals("个人原因", ((TextView) r.findViewById(R.id.reason_tv)).getText().toString());
        type(r, R.id.price_edt_content, "回老家发展");
        idleFor(1100); // the submit button takes one tap a second (CommonUtils.isFastClick)
        click(r, R.id.common_tv_right);
        // Waits on the server's state rather than on the activity finishing.
        idle(() -> state("account").getAsJsonArray("leaveApplies").size() == 1);
        assertEquals("回老家发展", state("account").getAsJsonArray("leaveApplies").get(0).getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void resignNeedsAReason() {
        ResignActivity r = open();
        idleFor(1100); // the submit button takes one tap a second (CommonUtils.isFastClick)
        click(r, R.id.common_tv_right);
        assertEquals("请选择退出原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, state("account").getAsJsonArray("leaveApplies").size());
    }
}
