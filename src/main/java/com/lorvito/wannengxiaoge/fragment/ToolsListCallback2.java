/*
 * Loads the tools list for HomeFragment and stores the reply in toolsInfo. The group whose
 * typeName equals "常用" becomes toolsList and feeds toolsAdapter, and rl_tools is shown only when
 * that list has entries. Errors hide rl_tools, and replies other than "1" toast desc.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

class ToolsListCallback2 extends com.zhy.http.okhttp.callback.StringCallback {

    final HomeFragment fragment;

    ToolsListCallback2(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // rl_tools is hidden on every call, before call.isCanceled() is checked.
        fragment.rl_tools.setVisibility(View.GONE);
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.toolsInfo = JSON.parseObject(s, ToolsGaiBean.class);
        String result = fragment.toolsInfo.getResult();
        String desc = fragment.toolsInfo.getDesc();
        if (result.equals("1")) {
            // Every group is scanned. If several groups share that typeName the last one wins; if
            // none match, toolsList and rl_tools keep their previous state.
            for (int index = 0; index < fragment.toolsInfo.getData().size(); index++) {
                if (fragment.toolsInfo.getData().get(index).getTypeName().equals("常用")) {
                    fragment.toolsList = fragment.toolsInfo.getData().get(index).getList();
                    // An empty list hides the row without touching the adapter, so the adapter
                    // keeps its old data.
                    if (fragment.toolsList.size() <= 0) {
                        fragment.rl_tools.setVisibility(View.GONE);
                    } else {
                        fragment.rl_tools.setVisibility(View.VISIBLE);
                        fragment.toolsAdapter.setNewData(fragment.toolsList);
                    }
                }
            }
            return;
        }
        CommonUtils.showToast(fragment.getActivity(), desc);
    }
}
