/*
 * Butter Knife style binding for the fragment: the constructor looks up both views in source,
 * stores them in the fragment's fields and attaches the save click listener. unbind reverses this
 * and may run only once.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Binds ProvinceFragment's list and its save button (ProvinceSaveClickListener -> save).
 */
public class ProvinceFragment_ViewBinding implements Unbinder {
    private ProvinceFragment target;

    private View viewSave;

    @UiThread
    public ProvinceFragment_ViewBinding(final ProvinceFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.province_rv, "field 'recyclerView'", RecyclerView.class);
        // The description string goes into the exception message thrown when the view is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.province_save, "field 'saveTv' and method 'save'");
        target.saveTv = Utils.castView(view, R.id.province_save, "field 'saveTv'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new ProvinceSaveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.saveTv = null;

        // Removes the listener so the view no longer holds the binding and the fragment.
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
