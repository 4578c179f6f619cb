/*
 * Connects an EndRepairActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's matching field, and attaches click listeners that
 * forward to activity methods such as phone(), category(), addMaterial() and endRepair(). The nine
 * clickable views are also kept in this object's own fields so that unbind() can later detach
 * their listeners. unbind() must follow construction and may run once: it clears the activity's
 * view fields and the listeners, and a second call throws IllegalStateException. All of this
 * touches views, so it belongs on the UI thread.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class EndRepairActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and a null here is how a
     * repeated unbind is detected.
     */
    private EndRepairActivity target;

    /**
     * Each of these holds a view that received a click listener, so unbind() can still reach it.
     * That includes the three views (order details, end repair and input) that have no field on
     * the activity.
     */
    private View endRepairView;
    private View orderDetailsView;
    private View photoView;
    private View addMaterialView;
    private View repairDetailsView;
    private View categoryView;
    private View phoneView;
    private View addAdditionalView;
    private View inputView;

    @UiThread
    public EndRepairActivity_ViewBinding(EndRepairActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // hierarchy can be found by id. The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root for the lookups. Each find call fails with an exception naming the
     * quoted field or method if the id is absent under source or the view has the wrong class. A
     * layout change that drops one of these ids therefore breaks construction instead of leaving a
     * null field.
     */
    @UiThread
    public EndRepairActivity_ViewBinding(final EndRepairActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, and reassigned before each
        // use.
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.order_state_topbar, "field 'topbar'", Topbar.class);
        // topLine, replace, materiaReplace and attachReplace are bound as plain View with no cast,
        // so any view class in the layout is accepted for them.
        target.topLine = Utils.findRequiredView(source, R.id.endrepair_topLine, "field 'topLine'");
        target.empty = Utils.findRequiredViewAsType(source, R.id.endrepair_empty_view, "field 'empty'", EmptyView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_skuname, "field 'tvSkuName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_orderId, "field 'tvId'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_state, "field 'tvState'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.endrepair_state_img_icon, "field 'imgIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.endrepair_state_tv_name, "field 'tvName'", TextView.class);
        // For clickable fields the view is found once, cast for the field, remembered in phoneView
        // and given a listener. The same pattern repeats for the category, details, add-material,
        // add-additional and photo views.
        view = Utils.findRequiredView(source, R.id.endrepair_img_phone, "field 'imgPhone' and method 'phone'");
        target.imgPhone = Utils.castView(view, R.id.endrepair_img_phone, "field 'imgPhone'", ImageView.class);
        phoneView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // clicking after the previous one. A fast double tap therefore normally reaches phone()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phone();
            }
        });
        target.layoutFixed = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_fixed, "field 'layoutFixed'", RelativeLayout.class);
        target.layoutMoving = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_moving, "field 'layoutMoving'", LinearLayout.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_service_fee, "field 'tvServiceFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.endrepair_layout_gategory, "field 'layoutCategory' and method 'category'");
        target.layoutCategory = Utils.castView(view, R.id.endrepair_layout_gategory, "field 'layoutCategory'", LinearLayout.class);
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.category();
            }
        });
        target.tvThreeSku = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_select, "field 'tvThreeSku'", TextView.class);
        target.tvFourSku = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_selectDetails, "field 'tvFourSku'", TextView.class);
        view = Utils.findRequiredView(source, R.id.endrepair_layout_details, "field 'layoutDetails' and method 'repairDetails'");
        target.layoutDetails = Utils.castView(view, R.id.endrepair_layout_details, "field 'layoutDetails'", LinearLayout.class);
        repairDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.repairDetails();
            }
        });
        target.edtLabor = Utils.findRequiredViewAsType(source, R.id.endrepair_edt_selectLabor, "field 'edtLabor'", EditText.class);
        target.cbMaterial = Utils.findRequiredViewAsType(source, R.id.endrepair_cb_material_state, "field 'cbMaterial'", CheckBox.class);
        target.cbAdditional = Utils.findRequiredViewAsType(source, R.id.endrepair_cb_attached_state, "field 'cbAdditional'", CheckBox.class);
        target.materialRv = Utils.findRequiredViewAsType(source, R.id.endrepair_materialFee_recycler, "field 'materialRv'", RecyclerView.class);
        target.additionRv = Utils.findRequiredViewAsType(source, R.id.endrepair_AdditionalFee_recycler, "field 'additionRv'", RecyclerView.class);
        target.materiaState = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_materiastate, "field 'materiaState'", TextView.class);
        target.additional = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_additional, "field 'additional'", TextView.class);
        view = Utils.findRequiredView(source, R.id.endrepair_tv_addMaterial, "field 'addMaterial' and method 'addMaterial'");
        target.addMaterial = Utils.castView(view, R.id.endrepair_tv_addMaterial, "field 'addMaterial'", TextView.class);
        addMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addMaterial();
            }
        });
        // The field addAddtion and the method addAditional are the names declared on the activity,
        // and the binding must use them verbatim to compile.
        view = Utils.findRequiredView(source, R.id.endrepair_tv_additionalFee, "field 'addAddtion' and method 'addAditional'");
        target.addAddtion = Utils.castView(view, R.id.endrepair_tv_additionalFee, "field 'addAddtion'", TextView.class);
        addAdditionalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addAditional();
            }
        });
        target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.endrepair_edt_content, "field 'edtRemarks'", EditText.class);
        target.priceNum = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_numshow, "field 'priceNum'", TextView.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.endrepair_rv_picture, "field 'rvPicture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.endrepair_layout_photo, "field 'layoutPhoto' and method 'photo'");
        target.layoutPhoto = Utils.castView(view, R.id.endrepair_layout_photo, "field 'layoutPhoto'", LinearLayout.class);
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photo();
            }
        });
        target.layoutMovingMaterialFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_moving_materialFee, "field 'layoutMovingMaterialFee'", RelativeLayout.class);
        target.layoutMovingAttachFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_moving_attached, "field 'layoutMovingAttachFee'", RelativeLayout.class);
        target.layoutMaterialFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_fix_materialFee, "field 'layoutMaterialFee'", LinearLayout.class);
        target.tvMaterialFee = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_fix_service_fee, "field 'tvMaterialFee'", TextView.class);
        target.layoutAttachedFee = Utils.findRequiredViewAsType(source, R.id.endrepair_layout_fix_attached, "field 'layoutAttachedFee'", LinearLayout.class);
        target.tvAttachedFee = Utils.findRequiredViewAsType(source, R.id.endrepair_tv_fix_attached_fee, "field 'tvAttachedFee'", TextView.class);
        target.imgCategoryArrow = Utils.findRequiredViewAsType(source, R.id.price_img_jinru, "field 'imgCategoryArrow'", ImageView.class);
        target.imgDetailArrow = Utils.findRequiredViewAsType(source, R.id.price_img_jinruDetails, "field 'imgDetailArrow'", ImageView.class);
        target.replace = Utils.findRequiredView(source, R.id.endrepair_replace, "field 'replace'");
        target.materiaReplace = Utils.findRequiredView(source, R.id.endrepair_materialFee_replace, "field 'materiaReplace'");
        target.attachReplace = Utils.findRequiredView(source, R.id.endrepair_attached_replace, "field 'attachReplace'");
        target.headLine = Utils.findRequiredViewAsType(source, R.id.endrepair_headline, "field 'headLine'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // From here on, views only receive listeners and nothing is stored on the activity. These
        // three are reachable again only through orderDetailsView, endRepairView and inputView.
        view = Utils.findRequiredView(source, R.id.endrepair_layout_order_details, "method 'details'");
        orderDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.details();
            }
        });
        // endRepair() runs from this button. The debounce keeps a quick double tap from invoking
        // it twice in a row.
        view = Utils.findRequiredView(source, R.id.endrepair_state_repair, "method 'endRepair'");
        endRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.endRepair();
            }
        });
        view = Utils.findRequiredView(source, R.id.endrepair_layout_input, "method 'input'");
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.input();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything. A second unbind()
        // then finds null and throws instead of clearing twice.
        EndRepairActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the layout views. Any
        // activity code that reads these fields after unbind() gets null.
        target.topbar = null;
        target.topLine = null;
        target.empty = null;
        target.tvSkuName = null;
        target.tvId = null;
        target.tvState = null;
        target.imgIcon = null;
        target.tvName = null;
        target.imgPhone = null;
        target.layoutFixed = null;
        target.layoutMoving = null;
        target.tvServiceFee = null;
        target.layoutCategory = null;
        target.tvThreeSku = null;
        target.tvFourSku = null;
        target.layoutDetails = null;
        target.edtLabor = null;
        target.cbMaterial = null;
        target.cbAdditional = null;
        target.materialRv = null;
        target.additionRv = null;
        target.materiaState = null;
        target.additional = null;
        target.addMaterial = null;
        target.addAddtion = null;
        target.edtRemarks = null;
        target.priceNum = null;
        target.rvPicture = null;
        target.layoutPhoto = null;
        target.layoutMovingMaterialFee = null;
        target.layoutMovingAttachFee = null;
        target.layoutMaterialFee = null;
        target.tvMaterialFee = null;
        target.layoutAttachedFee = null;
        target.tvAttachedFee = null;
        target.imgCategoryArrow = null;
        target.imgDetailArrow = null;
        target.replace = null;
        target.materiaReplace = null;
        target.attachReplace = null;
        target.headLine = null;
        target.tv_price = null;

        // Each anonymous listener captures the final target, so removing the listeners stops the
        // views from keeping the activity reachable. The view references held here are then
        // dropped too.
        phoneView.setOnClickListener(null);
        phoneView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        repairDetailsView.setOnClickListener(null);
        repairDetailsView = null;
        addMaterialView.setOnClickListener(null);
        addMaterialView = null;
        addAdditionalView.setOnClickListener(null);
        addAdditionalView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        orderDetailsView.setOnClickListener(null);
        orderDetailsView = null;
        endRepairView.setOnClickListener(null);
        endRepairView = null;
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
