/*
 * Connects HomeOrderFragment's annotated fields and its click method to the views of the inflated
 * layout. The constructor finds each view by id and casts it. It attaches a debounced listener to
 * the four clickable views, and each listener forwards to target.click. unbind clears the
 * fragment's fields and detaches those listeners through the binder's own references to the views.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeOrderFragment_ViewBinding implements Unbinder {
  private HomeOrderFragment target;

  private View hangingDialogView;

  private View locationView;

  private View activityHeadView;

  private View phoneView;

  /**
   * findRequiredView throws when an id is missing from the layout and names the field or method in
   * its message, so a renamed id fails here rather than as a later null. The phone view has no
   * field and is looked up only to carry its listener.
   */
  @UiThread
  public HomeOrderFragment_ViewBinding(final HomeOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.MainA_pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_hanging_dialog, "field 'Hanginglayout' and method 'click'");
    target.Hanginglayout = Utils.castView(view, R.id.main_hanging_dialog, "field 'Hanginglayout'", FrameLayout.class);
    hangingDialogView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a double tap runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.mainA_topbar, "field 'topbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.MainA_tv_title, "field 'tvLocation' and method 'click'");
    target.tvLocation = Utils.castView(view, R.id.MainA_tv_title, "field 'tvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.main_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_head, "field 'activityHead' and method 'click'");
    target.activityHead = Utils.castView(view, R.id.activity_head, "field 'activityHead'", ImageView.class);
    activityHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.placeView = Utils.findRequiredView(source, R.id.main_place_title, "field 'placeView'");
    view = Utils.findRequiredView(source, R.id.main_img_phone, "method 'click'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call set target to null. Afterwards mPager and the
   * other fields are null, which is why the fragment's event handler checks mPager before using
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
    target.Hanginglayout = null;
    target.topbar = null;
    target.tvLocation = null;
    target.tvSetting = null;
    target.activityHead = null;
    target.placeView = null;

    hangingDialogView.setOnClickListener(null);
    hangingDialogView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    activityHeadView.setOnClickListener(null);
    activityHeadView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
