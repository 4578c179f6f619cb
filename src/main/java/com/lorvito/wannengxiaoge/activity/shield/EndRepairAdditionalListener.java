/*
 * Reacts to the additional-fee checkbox on the end-repair screen by showing or hiding the
 * activity's additionRv list. When laborCostCode is "1", it only toggles visibility. Otherwise,
 * checking animates the list in and reveals the add button, and unchecking rebuilds the list and
 * its adapter before animating it out.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class EndRepairAdditionalListener implements CompoundButton.OnCheckedChangeListener {
    final EndRepairActivity activity;

    EndRepairAdditionalListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // laborCostCode must be non-null, or equals throws NullPointerException. In the "1"
        // branch, the status text, the add button and the list contents are left unchanged.
        if (activity.laborCostCode.equals("1")) {
            if (isChecked)
                activity.additionRv.setVisibility(View.VISIBLE);
            else
                activity.additionRv.setVisibility(View.GONE);
        } else {
            if (isChecked) {
                activity.additional.setText("有");
                activity.additionRv.startAnimation(activity.showAnim);
                activity.additionRv.setVisibility(View.VISIBLE);
                activity.addAddtion.setVisibility(View.VISIBLE);
            } else {
                // Unchecking resets the list to a single empty additional-fee row
                activity.additionList.clear();
                activity.additionList.add(new Material());
                // A new MaterialPriceAdapter is set on additionRv, so the one-row list just
                // rebuilt is what the screen shows. Its three callbacks are rewired with this
                // listener as their parent.
                activity.additionAdapter = new MaterialPriceAdapter(activity, activity.additionList);
                activity.additionAdapter.setNameListener(new MaterialNameListener2(this));
                activity.additionAdapter.setPriceListener(new MaterialPriceListener2(this));
                activity.additionAdapter.setDeleteListener(new MaterialRemoveListener2(this));
                activity.additionRv.setAdapter(activity.additionAdapter);
                activity.additional.setText("无");
                // The hide animation starts before visibility goes to GONE, just as showAnim
                // starts before VISIBLE when the box is checked.
                activity.additionRv.startAnimation(activity.hideAnim);
                activity.additionRv.setVisibility(View.GONE);
                activity.addAddtion.setVisibility(View.GONE);
            }

        }
    }
}
