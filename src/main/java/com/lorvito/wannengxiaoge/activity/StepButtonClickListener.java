/*
 * Handles the submit button inside each row of the registration step list. It opens that step's
 * registration screen for a result, checking the step flags held on the activity first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;

class StepButtonClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final WhichStepActivity activity;

    StepButtonClickListener(WhichStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.step_btn_submit:
                // Position 1 opens RegisterTwo with request code 1, and position 2 opens
                // RegisterThree with request code 2, so the results can be told apart. Both pass
                // jindu=1. Any other position, including 0, does nothing.
                if (position == 1) {
                    Intent intent2 = new Intent(activity, RegisterTwo.class);
                    intent2.putExtra("jindu", 1);
                    activity.startActivityForResult(intent2, 1);
                } else if (position == 2) {
                    // At step 3, when both isPass and isNoRegister are false, RegisterThree is not
                    // opened and only a toast is shown.
                    if (activity.number == 3 && !activity.isPass && !activity.isNoRegister) {
                        activity.showToast("");
                    } else {
                        Intent intent3 = new Intent(activity, RegisterThree.class);
                        intent3.putExtra("jindu", 1);
                        activity.startActivityForResult(intent3, 2);
                    }
                }
                break;
            default:
                break;
        }
    }
}
