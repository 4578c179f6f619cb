/*
 * Opens a confirmation dialog when a child view in a label row is tapped. It stores the tapped
 * row's item in activity.labelBean and picks the prompt from that item's status. It then builds a
 * fresh CustomDialog whose buttons call HoldLabelCancelListener and HoldLabelConfirmListener. The
 * confirm path later reads labelBean.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;


class HoldLabelItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HoldLableActivity activity;
    // The dialog text for the last chosen label (the activity keeps none).
    String message;

    HoldLabelItemChildClickListener(HoldLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.labelBean = (LabelBean.DataBean) baseQuickAdapter.getData().get(i);
        // Statuses 2, 3 and 4 each set their own prompt. Any other status keeps the previous tap's
        // message, or null on the first tap.
        switch (activity.labelBean.getStatus()) {
            case 2:
                message = "确定取消报名吗？";
                break;
            case 3:
                message = "确定解除关系吗？";
                break;
            case 4:
                message = "确定删除吗？";
                break;
            default:
                break;
        }
        // Only the tv_change child opens the dialog. Other child ids only update labelBean.
        switch (view.getId()) {
            case R.id.tv_change:
                activity.uiHelper = null;
                activity.uiHelper = new CustomDialog(activity, "温馨提示", message, 1, "确定", "取消");
                activity.uiHelper.setNegativeCallback(new HoldLabelCancelListener(this));
                activity.uiHelper.setPositiveCallback(new HoldLabelConfirmListener(this));
                // Both callbacks are set before the dialog is built and shown.
                activity.uiHelper.buildTimeDialog();
                activity.uiHelper.show();
                break;
            default:
                break;
        }
    }
}
