/*
 * Binds StudyVideoActivity's five view fields from a root view and wires the complete-study view's
 * clicks to the activity; unbind undoes both. The one-argument constructor uses the window's decor
 * view as that root.
 */
package com.lorvito.wannengxiaoge.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class StudyVideoActivity_ViewBinding implements Unbinder {
  private StudyVideoActivity target;

  private View studyCompleteView;

  @UiThread
  public StudyVideoActivity_ViewBinding(StudyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVideoActivity_ViewBinding(final StudyVideoActivity target, View source) {
    this.target = target;

    View view;
    target.player = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'player'", JzvdStd.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // One lookup serves both the layout field and the click listener, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.study_complete, "field 'layout' and method 'click'");
    target.layout = Utils.castView(view, R.id.study_complete, "field 'layout'", FrameLayout.class);
    studyCompleteView = view;
    // Each click goes through DebouncedClickListener to target.click.
    view.setOnClickListener(new DebouncedClickListener(this, target));
    target.img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'img'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.video_head, "field 'imgHead'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StudyVideoActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.topbar = null;
    target.layout = null;
    target.img = null;
    target.imgHead = null;

    // Removing the listener drops its reference to the activity, which the view would otherwise
    // keep through DebouncedClickListener.
    studyCompleteView.setOnClickListener(null);
    studyCompleteView = null;
  }
}
