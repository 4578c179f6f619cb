/*
 * Handles the reply to an account lookup for an ExpandFragment. It hides the fragment's loading
 * indicator, stores the parsed AccountBean on the fragment, and picks one of three confirm dialogs
 * based on the bond value. Each dialog button gets an action built from this callback, so those
 * actions reach the fragment and userId through its fields.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Checks the account bond and shows either the recharge or the dispatch dialog.
 */
class AccountBondCallback extends StringCallback {
    final ExpandFragment fragment;
    final String userId;

    AccountBondCallback(ExpandFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call leaves the loading indicator as it is. Any other failure just hides it
        // and shows no message.
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.loadingUtils.dismiss();
        fragment.account = JsonUtils.getInstance().fromJson(s, AccountBean.class);
        // Only a result of "1" leads to a dialog. Any other result shows the server's desc text as
        // a toast.
        if (fragment.account.getResult().equals("1")) {
            if (fragment.account.getData().getBond() != null) {
                // The bond arrives as a string and is parsed as a double. So "99.5" gives the
                // recharge dialog, while "100" or more gives the dispatch dialog. Text that is not
                // a number makes parseDouble throw.
                if (Double.parseDouble(fragment.account.getData().getBond()) < 100) {
                    // Bond too low: offer to recharge
                    fragment.confirmDialog = null;
                    fragment.confirmDialog = new CustomDialog(fragment.getActivity(), "很抱歉，此功能需保证金大于100元才可以使用", 2, "去充值", "取消");
                    fragment.confirmDialog.setNegativeCallback(new DismissDialogAction(this));
                    fragment.confirmDialog.setPositiveCallback(new StartAccountMarginAction(this));
                    fragment.confirmDialog.buildFeedbackDialog();
                    fragment.confirmDialog.show();
                } else {
                    // Enough bond: offer to dispatch the order
                    fragment.confirmDialog = null;
                    fragment.confirmDialog = new CustomDialog(fragment.getActivity(), "订单派出后可由平台其它师傅接单，您将获取订单20%佣金（不包含材料费）", 2, "进行派单", "取消");
                    fragment.confirmDialog.setNegativeCallback(new CancelDialogAction(this));
                    fragment.confirmDialog.setPositiveCallback(new ConfirmAppointAction(this));
                    fragment.confirmDialog.buildFeedbackDialog();
                    fragment.confirmDialog.show();
                }

            } else {
                // No bond at all: offer to recharge
                fragment.confirmDialog = null;
                // A missing bond gets the same recharge message as a low one, but wires different
                // action classes to its two buttons.
                fragment.confirmDialog = new CustomDialog(fragment.getActivity(), "很抱歉，此功能需保证金大于100元才可以使用", 2, "去充值", "取消");
                fragment.confirmDialog.setNegativeCallback(new CloseAppointDialogAction(this));
                fragment.confirmDialog.setPositiveCallback(new StartAccountMarginAlternateAction(this));
                fragment.confirmDialog.buildFeedbackDialog();
                fragment.confirmDialog.show();
            }
        } else {
            ToastUtils.show(fragment.account.getDesc());
        }

    }
}
