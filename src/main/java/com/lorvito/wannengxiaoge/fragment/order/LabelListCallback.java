/*
 * Handles the label-list response for GetOrderFragment. On result "1" with a non-empty list, it
 * shows ll_haveorder and builds a LabelListAdapter with 10 dp spacing on rv_lable. An empty or
 * null list, or any other result, shows ll_noorderway instead, and desc is toasted for other
 * results. The body is parsed twice: org.json reads result and desc, and fastjson maps the whole
 * body into LabelBean.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.adapter.LabelListAdapter;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.DensityUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class LabelListCallback extends StringCallback {
    final GetOrderFragment fragment;

    LabelListCallback(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            // getString throws JSONException on a missing key, so result is never null when equals
            // is called on it.
            if (result.equals("1")) {
                LabelBean labelBean = JSON.parseObject(response, LabelBean.class);
                List<LabelBean.DataBean> labelBeanData = labelBean.getData();
                new ArrayList<>();
                if (labelBeanData != null && labelBeanData.size() > 0) {
                    fragment.ll_noorderway.setVisibility(View.GONE);
                    fragment.ll_haveorder.setVisibility(View.VISIBLE);
                    //标签列表展示
                    fragment.listAdapter = new LabelListAdapter(fragment.getActivity(), labelBeanData);
                    // dp2px turns 10 dp into pixels for the screen density. At density 3.0 that is
                    // 30 px, used for both gaps.
                    fragment.rv_lable.setDividerHeight(DensityUtils.dp2px(fragment.getActivity(), 10.0F));
                    fragment.rv_lable.setDividerWidth(DensityUtils.dp2px(fragment.getActivity(), 10.0F));
                    fragment.rv_lable.setAdapter(fragment.listAdapter);
                    // A new adapter is built on every successful response, so both listeners are
                    // attached again each time, each holding this callback.
                    fragment.listAdapter.a(new LabelItemClickListener(this));
                    fragment.listAdapter.a(new LabelItemLongClickListener(this));
                } else {//暂未创建流程
                    fragment.ll_noorderway.setVisibility(View.VISIBLE);
                    fragment.ll_haveorder.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.show(desc);
                fragment.ll_noorderway.setVisibility(View.VISIBLE);
                fragment.ll_haveorder.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A missing result or desc key ends here with a stack trace, and no view visibility
            // changes.
            e.printStackTrace();
        }
    }
}
