/*
 * Drives the team screens in Robolectric against the server's profile state. The invitation list
 * loads, and loads again on resume. Joining from an invitation marks the worker as a team member
 * and drops that invitation. Leaving without an SMS code is refused. Each test logs in as the
 * worker first, then reads the server's kept state through profileState() to see what the screens'
 * requests changed.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.InvitationListActivity;
import com.lorvito.wannengxiaoge.activity.TeamInviteActivity;
import com.lorvito.wannengxiaoge.bean.InvitationBean;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Team: the invitations are listed; joining one puts the worker in the team; leaving needs the SMS code. */
public class TeamTest extends ProfileTestSupport {
    /**
     * Extras for TeamInviteActivity showing an invitation: origin 2, with the inviting team as a
     * Suppliers bean. leavingWithoutCodeIsRefused opens the same screen with origin 1 and a
     * TeamBean instead.
     */
    static Intent invitation() {
        InvitationBean.Suppliers s = new InvitationBean.Suppliers();
        s.setId(501);
        s.setGroupName("石家庄长安服务队");
        s.setSuppliersName("王队长");
        s.setSuppliersTel("13900000001");
        return new Intent().putExtra("origin", 2).putExtra("data", s);
    }

    @Test
    public void joiningATeamIsKept() {
        loginAsWorker();
        InvitationListActivity list = open(InvitationListActivity.class, null);
        // Two invitations are listed before joining, and one is left in the kept state afterwards,
        // so joining removes the accepted one.
        idle(() -> items(list, R.id.invitation_rv) == 2);

        TeamInviteActivity invite = open(TeamInviteActivity.class, invitation());
        assertEquals("石家庄长安服务队", text(invite, R.id.team_name));
        click(invite.findViewById(R.id.team_join));
        // The join is confirmed in a dialog before the screen finishes.
        confirmDialog();
        idle(invite::isFinishing);
        assertTrue(profileState().getAsJsonObject("team").get("belongToTeam").getAsBoolean());
        assertEquals(1, profileState().getAsJsonArray("invitations").size());
    }

    @Test
    public void theListEmptiesWhenNoInvitationIsLeft() {
        loginAsWorker();
        // Built with a controller rather than open(), so the same activity can be paused and
        // resumed below.
        ActivityController<InvitationListActivity> list = Robolectric.buildActivity(InvitationListActivity.class).setup();
        idle(() -> items(list.get(), R.id.invitation_rv) == 2);
        synchronized (State.class) {   // both invitations answered elsewhere
            State.of("profile").add("invitations", new JsonArray());
        }
        list.pause().resume();   // back on the list, it loads again
        idle(() -> items(list.get(), R.id.invitation_rv) == 0);
    }

    @Test
    public void leavingWithoutCodeIsRefused() {
        loginAsWorker();
        // Joins team 501 through the stub endpoint first, so the worker is a member with a team to
        // leave. The TeamBean passed in is parsed from the same server's teamInfo answer.
        stub("stub/profile/team?join=501");
        Intent member = new Intent().putExtra("origin", 1).putExtra("phone", WORKER_PHONE)
                .putExtra("data", com.alibaba.fastjson.JSON.parseObject(
                        stub("stub/profile/teamInfo"), com.lorvito.wannengxiaoge.bean.TeamBean.class));
        TeamInviteActivity team = open(TeamInviteActivity.class, member);
        click(team.findViewById(R.id.team_quit));
        Dialog quit = ShadowDialog.getLatestDialog();
        click(quit.findViewById(R.id.quite_dialog_yes));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(profileState().getAsJsonObject("team").get("belongToTeam").getAsBoolean());
    }
}
