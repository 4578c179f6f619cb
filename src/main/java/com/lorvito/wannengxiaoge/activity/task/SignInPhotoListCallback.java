/*
 * Loads a page of sign-in photos into CheckActivity's photoList and adapter. Type 1 replaces the
 * list with the reply, while any other type appends to it. In both cases a page with fewer than 6
 * items shows ll_more and turns off load-more, treating that page as the last. On error, ll_photo
 * is hidden and currentPage steps back so the same page is requested again next time.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.SignInPhotoBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

class SignInPhotoListCallback extends StringCallback {

    private final CheckActivity activity;
    private final int type;

    SignInPhotoListCallback(final CheckActivity activity,
                            final int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(final Call call,
                  final Exception e,
                  int i) {
        // Skips the cleanup when call.isCanceled() is true, so the UI is left untouched in that case.
        if (!call.isCanceled()) {
            this.activity.ll_photo.setVisibility(View.GONE);
            // The page number only steps back when it is above 1. A failed page 3 goes back to 2,
            // but a failed first page stays at 1.
            if (this.activity.currentPage > 1) {
                this.activity.currentPage -= 1;
            }
            // Both the refresh and load-more indicators are stopped, since either one may be
            // running when the request fails.
            this.activity.refreshLayout.finishRefresh();
            this.activity.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResponse(final String response,
                  int i) {
        // The indicators are stopped before parsing, so they also end when the result is not a
        // success.
        this.activity.refreshLayout.finishRefresh();
        this.activity.refreshLayout.finishLoadMore();
        final SignInPhotoBean photoBean = JSON.parseObject(response, SignInPhotoBean.class);
        final String result = photoBean.getResult();
        final String desc = photoBean.getDesc();
        if ("1".equals(result)) {
            // If the adapter does not exist yet, a successful reply is dropped and photoList stays
            // untouched.
            if (this.activity.photoAdapter != null) {
                if (this.type == 1) {
                    // A type 1 reply starts the list over, so earlier pages are discarded before
                    // the new items are added.
                    this.activity.photoList.clear();
                    final ArrayList<SignInPhotoBean.DataBean> infos = photoBean.getData();
                    if (infos != null && infos.size() > 0) {
                        this.activity.ll_photo.setVisibility(View.VISIBLE);
                        this.activity.photoList.addAll(infos);
                        this.activity.photoAdapter.setNewData(this.activity.photoList);
                        // A full page is 6 items. For example, 4 items means there are no more
                        // pages, while 6 items keep load-more enabled.
                        if (infos.size() < 6) {
                            this.activity.ll_more.setVisibility(View.VISIBLE);
                            this.activity.refreshLayout.setEnableLoadMore(false);
                        } else {
                            this.activity.ll_more.setVisibility(View.GONE);
                            this.activity.refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        this.activity.ll_photo.setVisibility(View.GONE);
                    }
                } else {
                    final ArrayList<SignInPhotoBean.DataBean> infos = photoBean.getData();
                    if (infos != null && infos.size() > 0) {
                        this.activity.photoList.addAll(infos);
                        this.activity.photoAdapter.setNewData(this.activity.photoList);
                        // Appending never turns load-more back on; only a type 1 reload with 6 or
                        // more items does that.
                        if (infos.size() < 6) {
                            this.activity.ll_more.setVisibility(View.VISIBLE);
                            this.activity.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty appended page is treated as the end of the list.
                        this.activity.ll_more.setVisibility(View.VISIBLE);
                        this.activity.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        } else {
            // desc is shown only when handleErrorCode returns false for this result code.
            if (!CommonUtils.handleErrorCode(this.activity, result)) {
                ToastUtils.show(desc);
            }
        }
    }
}
