/*
 * Toggles the materials section of the quote screen. When checked, it clears the status text and
 * slides the list and its add button in. When unchecked, it resets the list to one blank Material
 * and builds a new adapter over it. The adapter's name, price and delete callbacks are tied back
 * to this listener before the section slides out.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class MaterialSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    final QuoteActivity activity;

    MaterialSwitchListener2(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.materiaState.setText("");
            activity.materialRv.startAnimation(activity.slideInAnimation);
            activity.materialRv.setVisibility(View.VISIBLE);
            activity.addMaterial.setVisibility(View.VISIBLE);
        } else {
            // Clearing in place keeps the list object that the callbacks read through
            // activity.materials.
            activity.materials.clear();
            activity.materials.add(new Material());
            activity.materialAdapter = new MaterialAdapter(activity, activity.materials);
            // The adapter's name callback goes to MaterialPriceListener3, which writes the price,
            // and its price callback goes to MaterialNameListener2, which writes the name.
            // Swapping these lines changes which Material field each edit updates.
            activity.materialAdapter.setNameListener(
                    new MaterialPriceListener3(this));
            activity.materialAdapter.setPriceListener(new MaterialNameListener2(this));
            activity.materialAdapter.setDeleteListener(
                    new MaterialRemoveListener3(this));
            activity.materialRv.setAdapter(activity.materialAdapter);
            activity.materiaState.setText("");
            activity.materialRv.startAnimation(activity.slideOutAnimation);
            activity.materialRv.setVisibility(View.GONE);
            activity.addMaterial.setVisibility(View.GONE);
        }
    }
}
