/*
 * Sets the mine fragment's task hint from the growth-task list in the server reply: it gathers
 * finished tasks by id and picks one of three texts by how many there are and which id they carry.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

import java.util.HashMap;

class MineTaskListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MineFragment fragment;

    MineTaskListCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Cancelled calls show nothing; other failures go to the shared network-error display.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(fragment.getActivity(), e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        fragment. taskListBean = JsonUtils.getInstance().fromJson(response, TaskListBean.class);
        String result = fragment. taskListBean.getResult();
        String desc = fragment. taskListBean.getDesc();
        if (result.equals("1")) {
            // Keyed by task id, so two finished tasks with the same id count once.
            HashMap map = new HashMap();
            map.clear();
            for(int i=0;i<fragment.  taskListBean.getData().getGrowthTask().size();i++)
            {
                if(fragment.  taskListBean.getData().getGrowthTask().get(i).getIsFinished().equals("1"))
                {
                    map.put(fragment.  taskListBean.getData().getGrowthTask().get(i).getId(),fragment.  taskListBean.getData().getGrowthTask().get(i).getIsFinished());
                }
            }

            // No finished task clears the text; exactly one finished entry keyed 5 shows the
            // sign-in hint; any other mix, such as two finished tasks, shows the growth-task hint.
            if(map.size()==0)
            {
                fragment.  taskContentTv.setText("");
            }else if(map.size()==1&&map.containsKey(5))
            {
                fragment.  taskContentTv.setText("今日未签到，签到免费得积分");
            }else{
                fragment.  taskContentTv.setText("完成成长任务可以获得更多订单");
            }



        } else {
            CommonUtils.showToast(fragment.getActivity(), desc);

        }
    }
}
