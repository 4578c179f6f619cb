/*
 * Looks up TeamInviteActivity's top bar, three text fields and five clickable views in the given
 * source view and stores them on the activity. Each clickable view gets its own listener object,
 * built with both this binding and the activity. Quit, refuse and join are both fields and click
 * targets, while area and explain only get listeners. unbind clears the seven fields and all five
 * listeners, and it can run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class TeamInviteActivity_ViewBinding implements Unbinder {
    private TeamInviteActivity target;

    private View viewTeamQuit;
    private View viewTeamRefuse;
    private View viewTeamJoin;
    private View viewTeamArea;
    private View viewTeamExplain;

    @UiThread
    public TeamInviteActivity_ViewBinding(TeamInviteActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view has to
        // be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamInviteActivity_ViewBinding(final TeamInviteActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
        target.teamBoss = Utils.findRequiredViewAsType(source, R.id.team_principal, "field 'teamBoss'", TextView.class);
        target.teamPhone = Utils.findRequiredViewAsType(source, R.id.team_phone, "field 'teamPhone'", TextView.class);
        // findRequiredView fails if the id is absent; the description string names both the field
        // and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.team_quit, "field 'quitTv' and method 'click'");
        // castView then checks that the same view is a TextView before it is stored in quitTv.
        target.quitTv = Utils.castView(view, R.id.team_quit, "field 'quitTv'", TextView.class);
        viewTeamQuit = view;
        view.setOnClickListener(new TeamInviteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.team_refuse, "field 'refuseTv' and method 'click'");
        target.refuseTv = Utils.castView(view, R.id.team_refuse, "field 'refuseTv'", TextView.class);
        viewTeamRefuse = view;
        view.setOnClickListener(new TeamInviteClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.team_join, "field 'joinTv' and method 'click'");
        target.joinTv = Utils.castView(view, R.id.team_join, "field 'joinTv'", TextView.class);
        viewTeamJoin = view;
        view.setOnClickListener(new TeamInviteClickListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.team_area, "method 'click'");
        viewTeamArea = view;
        view.setOnClickListener(new TeamInviteClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.team_explain, "method 'click'");
        viewTeamExplain = view;
        view.setOnClickListener(new TeamInviteClickListenerFive(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamInviteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second call throws above instead of repeating the
        // clean-up.
        this.target = null;

        target.topbar = null;
        target.teamName = null;
        target.teamBoss = null;
        target.teamPhone = null;
        target.quitTv = null;
        target.refuseTv = null;
        target.joinTv = null;

        // Each listener was built with this binding and the activity, so it is detached from its
        // stored view before that reference is dropped.
        viewTeamQuit.setOnClickListener(null);
        viewTeamQuit = null;
        viewTeamRefuse.setOnClickListener(null);
        viewTeamRefuse = null;
        viewTeamJoin.setOnClickListener(null);
        viewTeamJoin = null;
        viewTeamArea.setOnClickListener(null);
        viewTeamArea = null;
        viewTeamExplain.setOnClickListener(null);
        viewTeamExplain = null;
    }
}
