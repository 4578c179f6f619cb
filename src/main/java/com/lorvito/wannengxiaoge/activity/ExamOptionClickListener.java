/*
 * Toggles selection of a tapped answer option for the current exam question and refreshes the
 * adapter. Selection state lives on the items in answersByIndex at currentIndex, so that list must
 * already be loaded.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.ExamActivityAdapter;

class ExamOptionClickListener implements ExamActivityAdapter.OnItemClickListener {
    final ExamActivity activity;

    ExamOptionClickListener(ExamActivity target) {
        this.activity = target;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while canSubmit is false.
        if (activity.canSubmit) {
            // Type 1: tapping the selected option clears it, tapping another selects it and
            // deselects all others, so at most one stays selected; e.g. option 0 selected, tap 2,
            // only 2 is selected.
            if (activity.subjectBean.getData().get(activity.currentIndex).getType() == 1) {
                //单选：切换点击项，其余项取消选中
                for (int i = 0; i < activity.answersByIndex.get(activity.currentIndex).size(); i++) {
                    if (i == position) {
                        if (activity.answersByIndex.get(activity.currentIndex).get(i).isSelect()) {
                            activity.answersByIndex.get(activity.currentIndex).get(i).setSelect(false);
                        } else {
                            activity.answersByIndex.get(activity.currentIndex).get(i).setSelect(true);
                        }
                    } else {
                        activity.answersByIndex.get(activity.currentIndex).get(i).setSelect(false);
                    }
                }
            } else {
                // Other types flip only the tapped option and leave the rest unchanged, allowing
                // several selections.
                for (int i = 0; i < activity.answersByIndex.get(activity.currentIndex).size(); i++) {
                    if (i == position) {
                        if (activity.answersByIndex.get(activity.currentIndex).get(i).isSelect()) {
                            activity.answersByIndex.get(activity.currentIndex).get(i).setSelect(false);
                        } else {
                            activity.answersByIndex.get(activity.currentIndex).get(i).setSelect(true);
                        }
                    }
                }
            }
            // A full refresh, since in the single-choice case several rows can change at once.
            activity.adapter.notifyDataSetChanged();
        }
    }
}
