package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.os.Build;

import com.lorvito.wannengxiaoge.intoBean.NoticesBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;

class CommonNewsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CommonNewsFragment fragment;
    final int pageNo;

    CommonNewsCallback(CommonNewsFragment that, int pageNo) {
        fragment = that;
        this.pageNo = pageNo;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            fragment.loading.dismiss();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();

            if (e.getClass().equals(ConnectException.class)) {
                fragment.showNoNetwork();
            } else {
                fragment.showLoadFailed();
            }

            if (fragment.page > 1) {
                fragment.page--;
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if (fragment.getActivity() != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !fragment.getActivity().isDestroyed())) {
            fragment.loading.dismiss();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();

            fragment.notices = JsonUtils.getInstance().fromJson(response, NoticesBean.class);
            String result = fragment.notices.getResult();
            String desc = fragment.notices.getResult();

            if ("1".equals(result)) {
                if (fragment.adapter != null) {
                    if (pageNo != 1) {
                        if (fragment.notices.getData().size() == 0) {
                            ToastUtils.show("没有更多数据");
                        } else {
                            fragment.adapter.addData(fragment.notices.getData());
                        }
                    } else {
                        fragment.newsList = fragment.notices.getData();
                       fragment.enableRefresh();
                        if (fragment.newsList.size() != 0) {
                            fragment.enableRefresh();
                        } else {
                            fragment.showEmptyState();
                        }
                        fragment.adapter.setNewData(fragment.newsList);
                    }
                }
            } else if (CommonUtils.handleErrorCode(fragment.getContext(), result)) {
                // already handled by CommonUtils
            } else {
                ToastUtils.show(desc);
            }
        }
    }
}
