/*
 * Binds FaceActivity's views from a layout root into the activity's fields and wires three
 * clickable views to listeners that all call the activity's click method. The constructor looks up
 * each required view by id, casts it to the field's type, and keeps the clickable views so that
 * unbind can detach them. unbind may run at most once: it clears the activity's fields and the
 * listeners and drops its references, and a second call throws.
 */
package com.lorvito.wannengxiaoge.activity.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.lorvito.wannengxiaoge.R;

public class FaceActivity_ViewBinding implements Unbinder {
  private FaceActivity target;

  private View nextView;

  private View backView;

  private View phoneView;

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target, View source) {
    this.target = target;

    View view;
    // The face_next view is both a field and a click target, so it is kept in nextView as well as
    // cast into nextTv.
    view = Utils.findRequiredView(source, R.id.face_next, "field 'nextTv' and method 'click'");
    target.nextTv = Utils.castView(view, R.id.face_next, "field 'nextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.face_root_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mFaceDetectRoundView = Utils.findRequiredViewAsType(source, R.id.face_face_round, "field 'mFaceDetectRoundView'", FaceDetectRoundView.class);
    target.mTipsTopView = Utils.findRequiredViewAsType(source, R.id.face_top_tips, "field 'mTipsTopView'", TextView.class);
    target.mSuccessView = Utils.findRequiredViewAsType(source, R.id.face_success_image, "field 'mSuccessView'", ImageView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.face_result, "field 'resultTv'", TextView.class);
    // The back and phone views are only click targets, so no activity field receives them and they
    // are kept just for unbind.
    view = Utils.findRequiredView(source, R.id.real_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.real_img_phone, "method 'click'");
    phoneView = view;
    view.setOnClickListener(new PhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above instead of touching released
    // views.
    this.target = null;

    target.nextTv = null;
    target.mFrameLayout = null;
    target.mFaceDetectRoundView = null;
    target.mTipsTopView = null;
    target.mSuccessView = null;
    target.resultTv = null;

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
