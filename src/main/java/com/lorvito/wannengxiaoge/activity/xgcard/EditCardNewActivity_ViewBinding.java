/* Hand-written ButterKnife binding for EditCardNewActivity, in the shape of the first commit's bindings. */
package com.lorvito.wannengxiaoge.activity.xgcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Looks up EditCardNewActivity's views and assigns them to its fields. It also keeps the five
 * clickable views so unbind can detach their listeners.
 */
public class EditCardNewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is why a second unbind throws.
     */
    private EditCardNewActivity target;
    private View cityView;
    private View pageStyleView;
    private View locationView;
    private View saveView;
    private View whatView;

    @UiThread
    public EditCardNewActivity_ViewBinding(EditCardNewActivity target) {
        // Searches the whole window, using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCardNewActivity_ViewBinding(EditCardNewActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
        target.titleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'titleEt'", EditText.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEt'", EditText.class);
        target.scopeEt = Utils.findRequiredViewAsType(source, R.id.et_scope, "field 'scopeEt'", EditText.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityTv'", TextView.class);
        target.pageStyleTv = Utils.findRequiredViewAsType(source, R.id.tv_page_style, "field 'pageStyleTv'", TextView.class);
        // Each of the five clickable views gets its own EditCardClick listener, and all of them
        // lead to the activity's single click(View) handler.
        view = Utils.findRequiredView(source, R.id.rl_city, "method 'click'");
        cityView = view;
        view.setOnClickListener(new EditCardClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.ll_page_style, "method 'click'");
        pageStyleView = view;
        view.setOnClickListener(new EditCardClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'click'");
        locationView = view;
        view.setOnClickListener(new EditCardClickThree(this, target));
        // tv_save is both a field and a click target, so it is found once, cast to TextView for
        // saveTv and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'saveTv' and method 'click'");
        target.saveTv = Utils.castView(view, R.id.tv_save, "field 'saveTv'", TextView.class);
        saveView = view;
        view.setOnClickListener(new EditCardClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.tv_what, "method 'click'");
        whatView = view;
        view.setOnClickListener(new EditCardClickFive(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCardNewActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the activity's references to the view hierarchy.
        target.topbar = null;
        target.nameEt = null;
        target.phoneEt = null;
        target.titleEt = null;
        target.addressEt = null;
        target.scopeEt = null;
        target.cityTv = null;
        target.pageStyleTv = null;
        target.saveTv = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the activity.
        cityView.setOnClickListener(null);
        cityView = null;
        pageStyleView.setOnClickListener(null);
        pageStyleView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        whatView.setOnClickListener(null);
        whatView = null;
    }
}
