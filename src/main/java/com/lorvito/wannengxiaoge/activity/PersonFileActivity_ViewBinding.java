/*
 * Connects PersonFileActivity's annotated fields to views found under a root view, and sends
 * clicks on six views to the activity's handler methods. The constructor must run after the layout
 * has been set, because every lookup is required and fails if an id is missing. unbind undoes
 * this: it clears the activity's view fields, removes each click listener, and can be called only
 * once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.StarBar;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PersonFileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    private PersonFileActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners; person_skills_img
     * has no field in the activity, so this is the only reference to it.
     */
    private View viewAvatar;
    private View viewAddress;
    private View viewSkills;
    private View viewLayoutGroup;
    private View viewArea;
    private View viewSkillsImg;

    @UiThread
    public PersonFileActivity_ViewBinding(PersonFileActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonFileActivity_ViewBinding(final PersonFileActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        // This view is both a field and a click target; the description names both and appears in
        // the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'avatar'");
        target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        viewAvatar = view;
        // The debouncing listener ignores clicks that arrive right after one has been accepted,
        // until the main thread moves on, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatar();
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.sexIv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sexIv'", ImageView.class);
        target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_layout_address, "field 'personLayoutAddress' and method 'selectAddress'");
        target.personLayoutAddress = Utils.castView(view, R.id.person_layout_address, "field 'personLayoutAddress'", LinearLayout.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        target.skillTv = Utils.findRequiredViewAsType(source, R.id.skill_tv, "field 'skillTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_layout_skills, "field 'personLayoutSkills' and method 'mySkills'");
        target.personLayoutSkills = Utils.castView(view, R.id.person_layout_skills, "field 'personLayoutSkills'", LinearLayout.class);
        viewSkills = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mySkills();
            }
        });
        target.serveTv = Utils.findRequiredViewAsType(source, R.id.serve_tv, "field 'serveTv'", TextView.class);
        target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
        target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
        target.favorableRateTv = Utils.findRequiredViewAsType(source, R.id.favorable_rate_tv, "field 'favorableRateTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // Plain View fields need no cast, so findRequiredView is used without a type.
        target.topLine = Utils.findRequiredView(source, R.id.person_topLine, "field 'topLine'");
        target.jobNumberTv = Utils.findRequiredViewAsType(source, R.id.jobNumber_tv, "field 'jobNumberTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_layout_group, "field 'layoutGroup' and method 'toGroup'");
        target.layoutGroup = Utils.castView(view, R.id.person_layout_group, "field 'layoutGroup'", LinearLayout.class);
        viewLayoutGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGroup();
            }
        });
        target.groupLine = Utils.findRequiredView(source, R.id.gropu_line, "field 'groupLine'");
        target.areaLine = Utils.findRequiredView(source, R.id.person_area_line, "field 'areaLine'");
        target.marginLine = Utils.findRequiredView(source, R.id.margin_line, "field 'marginLine'");
        target.gradeImg = Utils.findRequiredViewAsType(source, R.id.person_grade, "field 'gradeImg'", ImageView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_id, "field 'groupName'", TextView.class);
        target.layoutMargin = Utils.findRequiredViewAsType(source, R.id.person_margin, "field 'layoutMargin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.person_layout_area, "field 'layoutArea' and method 'selectArea'");
        target.layoutArea = Utils.castView(view, R.id.person_layout_area, "field 'layoutArea'", LinearLayout.class);
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectArea();
            }
        });
        target.starBar = Utils.findRequiredViewAsType(source, R.id.person_star, "field 'starBar'", StarBar.class);
        // Only a click handler is bound here; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.person_skills_img, "method 'skillImg'");
        viewSkillsImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skillImg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target once and nulling the field first makes a second unbind throw instead
        // of touching the views again.
        PersonFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references after unbind.
        target.topbar = null;
        target.emptyView = null;
        target.avatarIv = null;
        target.nameTv = null;
        target.sexIv = null;
        target.idcardTv = null;
        target.addressTv = null;
        target.personLayoutAddress = null;
        target.skillTv = null;
        target.personLayoutSkills = null;
        target.serveTv = null;
        target.depositTv = null;
        target.gradeTv = null;
        target.favorableRateTv = null;
        target.refreshLayout = null;
        target.topLine = null;
        target.jobNumberTv = null;
        target.layoutGroup = null;
        target.groupLine = null;
        target.areaLine = null;
        target.marginLine = null;
        target.gradeImg = null;
        target.groupName = null;
        target.layoutMargin = null;
        target.layoutArea = null;
        target.starBar = null;

        // Listeners are removed before the saved views are dropped, so later clicks can no longer
        // call into the activity.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewSkills.setOnClickListener(null);
        viewSkills = null;
        viewLayoutGroup.setOnClickListener(null);
        viewLayoutGroup = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewSkillsImg.setOnClickListener(null);
        viewSkillsImg = null;
    }
}
