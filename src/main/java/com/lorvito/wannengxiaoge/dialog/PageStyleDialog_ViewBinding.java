/*
 * Connects PageStyleDialog to its layout. It fills the title and container fields, and it sends
 * close-button taps to onViewClicked through a debouncing listener. The close view is kept only in
 * this class so that unbind can detach its listener. unbind clears everything once, and a second
 * call throws.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class PageStyleDialog_ViewBinding implements Unbinder {
  private PageStyleDialog target;

  private View viewCloseIv;

  @UiThread
  public PageStyleDialog_ViewBinding(PageStyleDialog target) {
    // Binds against the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageStyleDialog_ViewBinding(final PageStyleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    viewCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageStyleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the IllegalStateException above.
    this.target = null;

    target.tv_name = null;
    target.ll_content = null;

    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
  }
}
