package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

import java.util.ArrayList;

/**
 * Tapping a label row's change button opens a confirm dialog whose text depends on the label's
 * status.
 */
class HoldLabelItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HoldLableActivity activity;

    HoldLabelItemChildClickListener(HoldLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The chosen label is kept on the activity so the confirm listener can read its id later.
        activity.selectedLabel = (LabelBean.DataBean) ((ArrayList) baseQuickAdapter.getData()).get(i);
        switch (activity.selectedLabel.getStatus()) {
            case 2:
                activity.message = "确定取消报名吗？";
                break;
            case 3:
                activity.message = "确定解除关系吗？";
                break;
            case 4:
                activity.message = "确定删除吗？";
                break;
            // Any other status leaves the previous message in place, so the dialog may show stale
            // text.
            default:
                break;
        }
        switch (view.getId()) {
            case R.id.tv_change:
                // A new dialog is built on every tap so the callbacks and message match the label
                // just chosen.
                activity.dialog = null;
                activity.dialog = new CustomDialog(activity, "温馨提示", activity.message, 1, "确定", "取消");
                activity.dialog.setNegativeCallback(new HoldLabelCancelListener(this));
                activity.dialog.setPositiveCallback(new HoldLabelConfirmListener(this));
                activity.dialog.buildTimeDialog();
                activity.dialog.show();
                break;
            default:
                break;
        }
    }
}
