/*
 * Loads one page of the tools list into HomeFragment's toolsList3 and toolsAdapter3. The page
 * number is captured at construction, so page 1 replaces the list and later pages append. The
 * load-more link shows only when the returned page has eight or more items. An error hides the
 * whole tools section and steps toolsPage back.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean3;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class ToolsListCallback extends StringCallback {
    final int page;
    final HomeFragment fragment;

    ToolsListCallback(HomeFragment fragment, int i) {
        this.fragment = fragment;
        this.page = i;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        this.fragment.rl_tools3.setVisibility(View.GONE);
        // toolsPage is decremented only above 1, so a failure at page 2 returns it to 1.
        if (this.fragment.toolsPage > 1) {
            this.fragment.toolsPage--;
        }
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        ToolsGaiBean3 toolsGaiBean3 = JSON.parseObject(response, ToolsGaiBean3.class);
        String result = toolsGaiBean3.getResult();
        String desc = toolsGaiBean3.getDesc();
        if (result.equals("1")) {
            List<ToolsGaiBean.DataBean.ListBean> list = toolsGaiBean3.getData();
            // The captured page decides the clear, not fragment.toolsPage, so each response is
            // placed by the page it was requested for.
            if (this.page == 1) {
                this.fragment.toolsList3.clear();
            }
            this.fragment.toolsList3.addAll(list);
            if (this.fragment.toolsList3.size() <= 0) {
                this.fragment.rl_tools3.setVisibility(View.GONE);
            } else {
                // The check is on this page, not the total. A page of 5 hides the load-more link,
                // while a page of 8 shows it.
                if (list.size() < 8) {
                    this.fragment.tv_loadmoretools.setVisibility(View.GONE);
                } else {
                    this.fragment.tv_loadmoretools.setVisibility(View.VISIBLE);
                }
                this.fragment.rl_tools3.setVisibility(View.VISIBLE);
                this.fragment.toolsAdapter3.setNewData(this.fragment.toolsList3);
            }
            return;
        }
        CommonUtils.showToast(this.fragment.getActivity(), desc);
    }
}
