/*
 * Connects a RegisterTwo screen to its layout using ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id and stores it in the screen's fields. It attaches
 * a click listener to nine views and keeps its own reference to each of those clickable views.
 * unbind reverses this by clearing the screen's fields and detaching every listener, and it may be
 * called only once per binding. Each listener object receives both this binding and the target
 * screen.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class RegisterTwo_ViewBinding implements Unbinder {
  /**
   * The bound screen. It becomes null after unbind, which is how a second unbind call is detected.
   */
  private RegisterTwo target;

  /**
   * Clickable views are held here apart from the screen's fields because the back, phone and next
   * views have no field on the screen. unbind still needs each one to remove its listener.
   */
  private View viewFaceCardDelete;

  private View viewNationalCardDelete;

  private View viewHandFaceDelete;

  private View viewImageFl1;

  private View viewImageFl2;

  private View viewImageFl3;

  private View viewRealBack;

  private View viewRealImgPhone;

  private View viewRegisterTwoBtnNext;

  /**
   * Binds against the window's decor view, so it must run after the content view is set. Otherwise
   * the required lookups fail.
   */
  @UiThread
  public RegisterTwo_ViewBinding(RegisterTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTwo_ViewBinding(final RegisterTwo target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the quoted field if the id is missing
    // from the layout or the view has the wrong type. A layout change therefore shows up at bind
    // time rather than as a later null.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.RegisterTow_edt_name, "field 'edtName'", EditText.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.RegisterTow_edt_idNum, "field 'edtId'", EditText.class);
    target.imgId = Utils.findRequiredViewAsType(source, R.id.RegisterTwo_img_id, "field 'imgId'", ImageView.class);
    target.imgPositive = Utils.findRequiredViewAsType(source, R.id.RegisterTwo_img_idPositive, "field 'imgPositive'", ImageView.class);
    target.imgNegative = Utils.findRequiredViewAsType(source, R.id.RegisterTwo_img_idNegative, "field 'imgNegative'", ImageView.class);
    target.faceTv = Utils.findRequiredViewAsType(source, R.id.face_card, "field 'faceTv'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped, cast for the field,
    // remembered in the binding and only then given its listener. The description string names
    // both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.face_card_delete, "field 'faceDeleteImg' and method 'click'");
    target.faceDeleteImg = Utils.castView(view, R.id.face_card_delete, "field 'faceDeleteImg'", ImageView.class);
    viewFaceCardDelete = view;
    view.setOnClickListener(new RegisterTwoClickListenerOne(this,target));
    target.nationalTv = Utils.findRequiredViewAsType(source, R.id.national_card, "field 'nationalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.national_card_delete, "field 'nationalDeleteImg' and method 'click'");
    target.nationalDeleteImg = Utils.castView(view, R.id.national_card_delete, "field 'nationalDeleteImg'", ImageView.class);
    viewNationalCardDelete = view;
    view.setOnClickListener(new RegisterTwoClickListenerTwo(this,target));
    target.handTv = Utils.findRequiredViewAsType(source, R.id.hand_face, "field 'handTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hand_face_delete, "field 'handDelete' and method 'click'");
    target.handDelete = Utils.castView(view, R.id.hand_face_delete, "field 'handDelete'", ImageView.class);
    viewHandFaceDelete = view;
    view.setOnClickListener(new RegisterTwoClickListenerThree(this,target));
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imageFl1, "field 'imageFl1' and method 'selectId'");
    target.imageFl1 = Utils.castView(view, R.id.imageFl1, "field 'imageFl1'", FrameLayout.class);
    viewImageFl1 = view;
    view.setOnClickListener(new SelectIdListener(this,target));
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imageFl2, "field 'imageFl2' and method 'selectPositive'");
    target.imageFl2 = Utils.castView(view, R.id.imageFl2, "field 'imageFl2'", FrameLayout.class);
    viewImageFl2 = view;
    view.setOnClickListener(new SelectPositiveListener(this,target));
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imageFl3, "field 'imageFl3' and method 'selectNegative'");
    target.imageFl3 = Utils.castView(view, R.id.imageFl3, "field 'imageFl3'", FrameLayout.class);
    viewImageFl3 = view;
    view.setOnClickListener(new SelectNegativeListener(this,target));
    // These three ids are click targets only, so no screen field is assigned for them.
    view = Utils.findRequiredView(source, R.id.real_back, "method 'click'");
    viewRealBack = view;
    view.setOnClickListener(new RegisterTwoClickListenerFour(this,target));
    view = Utils.findRequiredView(source, R.id.real_img_phone, "method 'click'");
    viewRealImgPhone = view;
    view.setOnClickListener(new RegisterTwoClickListenerFive(this,target));
    view = Utils.findRequiredView(source, R.id.registerTwo_btn_next, "method 'next'");
    viewRegisterTwoBtnNext = view;
    view.setOnClickListener(new NextListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwo target = this.target;
    // target is cleared before any field work, so a repeated call throws instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the screen's fields drops its references to the view tree.
    target.edtName = null;
    target.edtId = null;
    target.imgId = null;
    target.imgPositive = null;
    target.imgNegative = null;
    target.faceTv = null;
    target.faceDeleteImg = null;
    target.nationalTv = null;
    target.nationalDeleteImg = null;
    target.handTv = null;
    target.handDelete = null;
    target.progress1 = null;
    target.imageFl1 = null;
    target.progress2 = null;
    target.imageFl2 = null;
    target.progress3 = null;
    target.imageFl3 = null;

    // Each listener is removed before the reference is dropped, because the listeners hold the
    // binding and the screen and the views would otherwise keep them reachable.
    viewFaceCardDelete.setOnClickListener(null);
    viewFaceCardDelete = null;
    viewNationalCardDelete.setOnClickListener(null);
    viewNationalCardDelete = null;
    viewHandFaceDelete.setOnClickListener(null);
    viewHandFaceDelete = null;
    viewImageFl1.setOnClickListener(null);
    viewImageFl1 = null;
    viewImageFl2.setOnClickListener(null);
    viewImageFl2 = null;
    viewImageFl3.setOnClickListener(null);
    viewImageFl3 = null;
    viewRealBack.setOnClickListener(null);
    viewRealBack = null;
    viewRealImgPhone.setOnClickListener(null);
    viewRealImgPhone = null;
    viewRegisterTwoBtnNext.setOnClickListener(null);
    viewRegisterTwoBtnNext = null;
  }
}
