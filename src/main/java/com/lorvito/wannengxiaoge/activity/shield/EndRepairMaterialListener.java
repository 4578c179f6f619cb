/*
 * Handles the material checkbox on the end-repair screen by toggling the activity's materialRv.
 * When laborCostCode is "1", it only shows or hides the list. Otherwise, checking animates the
 * list in, sets the status text and reveals addMaterial. Unchecking resets materialList and its
 * MaterialAdapter and animates the list out.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class EndRepairMaterialListener implements CompoundButton.OnCheckedChangeListener {
    final EndRepairActivity activity;

    EndRepairMaterialListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A null laborCostCode makes this equals call throw NullPointerException. The "1" branch
        // changes only visibility, so earlier rows and the status text stay as they are.
        if (activity.laborCostCode.equals("1")) {
            if (isChecked)
                activity.materialRv.setVisibility(View.VISIBLE);
            else
                activity.materialRv.setVisibility(View.GONE);
        } else {
            if (isChecked) {
                activity.materiaState.setText("有");
                activity.materialRv.startAnimation(activity.showAnim);
                activity.materialRv.setVisibility(View.VISIBLE);
                activity.addMaterial.setVisibility(View.VISIBLE);
            } else {
                // Unchecking resets the list to a single empty material row
                activity.materialList.clear();
                activity.materialList.add(new Material());
                // The new adapter replaces the old one on materialRv. Its callbacks are built with
                // this listener as parent so that they reach materialList through parent.activity.
                activity.materialAdapter = new MaterialAdapter(activity, activity.materialList);
                // MaterialPriceListener (a NameListener) hears the price field and MaterialNameListener
                // (a PriceListener) the name field, as MaterialAdapter calls them.
                activity.materialAdapter.setNameListener(new MaterialPriceListener(this));
                activity.materialAdapter.setPriceListener(new MaterialNameListener(this));
                activity.materialAdapter.setDeleteListener(new MaterialRemoveListener(this));
                activity.materialRv.setAdapter(activity.materialAdapter);
                activity.materiaState.setText("无");
                activity.materialRv.startAnimation(activity.hideAnim);
                activity.materialRv.setVisibility(View.GONE);
                activity.addMaterial.setVisibility(View.GONE);
            }
        }
    }
}
