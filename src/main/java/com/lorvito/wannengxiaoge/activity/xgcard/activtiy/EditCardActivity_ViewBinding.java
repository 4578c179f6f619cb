/* Hand-written ButterKnife binding for EditCardActivity, in the shape of the first commit's bindings;
 * its click listeners are the first commit's EditCardClick1-5. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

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
 * Binds EditCardActivity, whose fields carry no annotations. Fifteen fields are set, and five
 * views get the listeners EditCardClick1-5, which all lead to the activity's click().
 */
public class EditCardActivity_ViewBinding implements Unbinder {
    private EditCardActivity target;
    /**
     * The click targets are kept here so that unbind() can remove their listeners after the
     * activity's fields are nulled. rl_city and tv_realname have no field on the activity.
     */
    private View view_rl_city;
    private View view_zheng;
    private View view_fan;
    private View view_tv_realname;
    private View view_tv_save;

    @UiThread
    public EditCardActivity_ViewBinding(EditCardActivity target) {
        // The decor view is the lookup root, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCardActivity_ViewBinding(EditCardActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if the id is missing or the view has another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_scope = Utils.findRequiredViewAsType(source, R.id.et_scope, "field 'et_scope'", EditText.class);
        // Several field names differ from their ids: cityTv comes from tv_city, nameTv from
        // preview_name, layoutZheng and layoutFan from preview_zheng and preview_fan, zhengTv from
        // zheng, fanTv from fan and saveTv from tv_save. Renaming either side must keep these
        // pairs.
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.preview_name, "field 'nameTv'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_namefan = Utils.findRequiredViewAsType(source, R.id.tv_namefan, "field 'tv_namefan'", TextView.class);
        // The two preview sides are kept as plain View with no cast, since the activity only
        // changes their visibility and animates them.
        target.layoutZheng = Utils.findRequiredView(source, R.id.preview_zheng, "field 'layoutZheng'");
        target.layoutFan = Utils.findRequiredView(source, R.id.preview_fan, "field 'layoutFan'");
        // rl_city is a click target only; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.rl_city, "method 'click'");
        view_rl_city = view;
        view.setOnClickListener(new EditCardClick1(this, target));
        // zheng, fan and tv_save are each looked up once and cast, so the activity field and the
        // click target are the same instance. flip() changes clickability through zhengTv and
        // fanTv.
        view = Utils.findRequiredView(source, R.id.zheng, "field 'zhengTv' and method 'click'");
        target.zhengTv = Utils.castView(view, R.id.zheng, "field 'zhengTv'", TextView.class);
        view_zheng = view;
        view.setOnClickListener(new EditCardClick2(this, target));
        view = Utils.findRequiredView(source, R.id.fan, "field 'fanTv' and method 'click'");
        target.fanTv = Utils.castView(view, R.id.fan, "field 'fanTv'", TextView.class);
        view_fan = view;
        view.setOnClickListener(new EditCardClick3(this, target));
        // tv_realname is bound for clicks only, like rl_city.
        view = Utils.findRequiredView(source, R.id.tv_realname, "method 'click'");
        view_tv_realname = view;
        view.setOnClickListener(new EditCardClick4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'saveTv' and method 'click'");
        target.saveTv = Utils.castView(view, R.id.tv_save, "field 'saveTv'", TextView.class);
        view_tv_save = view;
        view.setOnClickListener(new EditCardClick5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy allows this.target to be cleared first. A second unbind() throws
        // IllegalStateException.
        EditCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_title = null;
        target.et_address = null;
        target.et_scope = null;
        target.cityTv = null;
        target.nameTv = null;
        target.tv_name = null;
        target.tv_namefan = null;
        target.layoutZheng = null;
        target.layoutFan = null;
        target.zhengTv = null;
        target.fanTv = null;
        target.saveTv = null;
        // Listeners are removed through the saved views, because the matching activity fields were
        // already nulled above. The saved views are then cleared too.
        view_rl_city.setOnClickListener(null);
        view_rl_city = null;
        view_zheng.setOnClickListener(null);
        view_zheng = null;
        view_fan.setOnClickListener(null);
        view_fan = null;
        view_tv_realname.setOnClickListener(null);
        view_tv_realname = null;
        view_tv_save.setOnClickListener(null);
        view_tv_save = null;
    }
}
