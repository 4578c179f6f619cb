/*
 * Butter Knife binding for PreviewFragment. The constructor assigns fifteen view fields from the
 * layout and attaches debounced click listeners to five views, all routed to the fragment's click
 * method. Two of those views, zheng and fan, are also stored as fields. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or has the wrong type, so the layout must
 * contain every listed id. unbind nulls the fields, detaches the five listeners and clears the
 * stored references, so the fragment keeps no views after it is called. Calling unbind a second
 * time throws, because target has already been cleared.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  /**
   * These five references exist only so that unbind can detach the listeners it added.
   */
  private View viewZheng;

  private View viewFan;

  private View viewModify;

  private View viewCardPreview;

  private View viewPaster;

  @UiThread
  public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.preview_name, "field 'nameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.preview_title, "field 'titleTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.preview_phone, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.preview_address, "field 'addressTv'", TextView.class);
    target.scopeTv1 = Utils.findRequiredViewAsType(source, R.id.preview_scope1, "field 'scopeTv1'", TextView.class);
    target.ercodeImg = Utils.findRequiredViewAsType(source, R.id.preview_ercode, "field 'ercodeImg'", ImageView.class);
    // One lookup serves both the zhengTv field and the click listener; castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.zheng, "field 'zhengTv' and method 'click'");
    target.zhengTv = Utils.castView(view, R.id.zheng, "field 'zhengTv'", TextView.class);
    viewZheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The fan view is bound the same way as zheng, as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.fan, "field 'fanTv' and method 'click'");
    target.fanTv = Utils.castView(view, R.id.fan, "field 'fanTv'", TextView.class);
    viewFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layoutZheng = Utils.findRequiredViewAsType(source, R.id.preview_zheng, "field 'layoutZheng'", RelativeLayout.class);
    target.layoutFan = Utils.findRequiredViewAsType(source, R.id.preview_fan, "field 'layoutFan'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_namefan = Utils.findRequiredViewAsType(source, R.id.tv_namefan, "field 'tv_namefan'", TextView.class);
    target.preview_title1 = Utils.findRequiredViewAsType(source, R.id.preview_title1, "field 'preview_title1'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    // modify, card_preview and iv_paster are click targets only, with no matching field.
    view = Utils.findRequiredView(source, R.id.modify, "method 'click'");
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_preview, "method 'click'");
    viewCardPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paster, "method 'click'");
    viewPaster = view;
    // All five listeners call the same click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragment target = this.target;
    // This guard makes a repeated unbind fail loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.titleTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.scopeTv1 = null;
    target.ercodeImg = null;
    target.zhengTv = null;
    target.fanTv = null;
    target.layoutZheng = null;
    target.layoutFan = null;
    target.tv_name = null;
    target.tv_namefan = null;
    target.preview_title1 = null;
    target.tv_money = null;
    target.tv_money1 = null;

    // Detaching the listeners stops clicks reaching the fragment once it has been unbound.
    viewZheng.setOnClickListener(null);
    viewZheng = null;
    viewFan.setOnClickListener(null);
    viewFan = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewCardPreview.setOnClickListener(null);
    viewCardPreview = null;
    viewPaster.setOnClickListener(null);
    viewPaster = null;
  }
}
