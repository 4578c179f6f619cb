/*
 * Toggles the additional-materials section of the quote screen. When checked, it clears the text
 * and slides the list and its add button into view. When unchecked, it drops every entry back to a
 * single blank Material. It then builds a new adapter over that list, wires this listener's name,
 * price and delete callbacks into it, and slides the section out.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class AdditionalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final QuoteActivity activity;

    AdditionalSwitchListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.additional.setText("");
            activity.additionRv.startAnimation(activity.slideInAnimation);
            activity.additionRv.setVisibility(View.VISIBLE);
            activity.addAddtion.setVisibility(View.VISIBLE);
        } else {
            // Clearing in place keeps the same list object, which the callbacks read through
            // activity.additionalMaterials.
            activity.additionalMaterials.clear();
            activity.additionalMaterials.add(new Material());
            // A new adapter is created so that rows shown before the reset are not reused with
            // stale input; each callback gets this listener to reach the activity.
            activity.additionalAdapter =
                    new MaterialPriceAdapter(activity, activity.additionalMaterials);
            activity.additionalAdapter.setNameListener(
                    new AdditionalNameListener(this));
            activity.additionalAdapter.setPriceListener(
                    new AdditionalPriceListener(this));
            activity.additionalAdapter.setDeleteListener(
                    new AdditionalRemoveListener(this));
            activity.additionRv.setAdapter(activity.additionalAdapter);
            activity.additional.setText("");
            activity.additionRv.startAnimation(activity.slideOutAnimation);
            activity.additionRv.setVisibility(View.GONE);
            activity.addAddtion.setVisibility(View.GONE);
        }
    }
}
