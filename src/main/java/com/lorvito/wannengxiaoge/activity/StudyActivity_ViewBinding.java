/*
 * Finds the top bar and tip text in the given root and writes them into StudyActivity's fields. It
 * then attaches debounced listeners to the video and exam buttons, which call video() and exam().
 * The button views are kept in this object so unbind() can detach their listeners after the fields
 * are cleared. A second unbind() throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds StudyActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class StudyActivity_ViewBinding implements Unbinder {
    private StudyActivity target;

    /**
     * Kept here because the buttons have no field in the activity, and unbind() needs them to
     * remove the listeners.
     */
    private View view_study_video;
    private View view_study_exam;

    @UiThread
    public StudyActivity_ViewBinding(StudyActivity target) {
        // The decor view is the window's root, so ids anywhere in the activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyActivity_ViewBinding(final StudyActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.study_tip, "field 'tipTv'", TextView.class);
        // A required lookup: a layout without study_video throws IllegalStateException here, and
        // the message names method 'video'.
        view = Utils.findRequiredView(source, R.id.study_video, "method 'video'");
        view_study_video = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video();
            }
        });
        view = Utils.findRequiredView(source, R.id.study_exam, "method 'exam'");
        view_study_exam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exam();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind() throw above.
        this.target = null;

        target.topbar = null;
        target.tipTv = null;

        // Removing the listeners drops the buttons' references to the anonymous listeners, and
        // through them to the activity.
        view_study_video.setOnClickListener(null);
        view_study_video = null;
        view_study_exam.setOnClickListener(null);
        view_study_exam = null;
    }
}
