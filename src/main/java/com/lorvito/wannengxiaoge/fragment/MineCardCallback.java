/*
 * Handles the card-detail reply for the mine fragment: the result code picks a screen to open, a
 * tip dialog, or a toast. The parsed bean is kept on the fragment as cardDetail, and the dialog
 * branch wires two callback classes that reach the fragment through this callback.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class MineCardCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MineFragment fragment;

    MineCardCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Cancelled calls leave the loading indicator showing; other failures only hide it.
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response);
        fragment. loadingUtils.dismiss();
        fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = fragment.cardDetail.getResult();
        String desc = fragment.cardDetail.getDesc();
        Intent intent = new Intent();
        // Constant-first equals means a missing result falls through to the toast branch instead
        // of throwing.
        if ("1".equals(result)) {
            intent.setClass(fragment.getActivity(), CardShowActivity.class);
        } else if ("11".equals(result)) {
            intent.setClass(fragment.getActivity(), CardGuiNewActivity.class);
        } else if ("12".equals(result)) {
            intent.setClass(fragment.getActivity(), EditCardNewActivity.class);
            // Only this branch adds an extra to the intent before it is started.
            intent.putExtra("orign", 2);
        } else if ("13".equals(result)) {
            // Code "13" builds a fresh dialog each time: the negative button only closes it, the
            // positive one closes it and opens GiftGoodsActivity; the return skips startActivity.
            fragment. tipDialog = null;
            fragment. tipDialog = new CustomDialog(fragment.getActivity(), "温馨提示", desc, 1, "去开通", "取消");
            fragment. tipDialog.setNegativeCallback(new MineCardDialogConfirmListener(this));
            fragment. tipDialog.setPositiveCallback(new MineCardDialogCancelListener(this));
            fragment. tipDialog.buildTimeDialog();
            fragment. tipDialog.show();
            return;
        } else {
            CommonUtils.showToast(fragment.getActivity(), desc);
            return;
        }
        // Reached only by codes "1", "11" and "12", the branches that set a target class.
        fragment.startActivity(intent);
    }
}
