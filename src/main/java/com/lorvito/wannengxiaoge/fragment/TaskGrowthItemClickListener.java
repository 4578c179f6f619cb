/*
 * Routes taps in TaskFragment's growth task list once CommonUtils.isFastClick returns true. A task
 * goes through when its secondType is "3", its isFinished is "1", or its id is 5. The id from 1 to
 * 11 then picks a fragment request method or an activity, with analytics events logged for some
 * ids. Unknown ids are ignored.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.InsuranceWebActivity;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.MarginActivity;
import com.lorvito.wannengxiaoge.activity.RecommentWebActivity;
import com.lorvito.wannengxiaoge.activity.RegisterThree;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;
import com.lorvito.wannengxiaoge.activity.task.CheckActivity;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

class TaskGrowthItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final TaskFragment fragment;
  
  TaskGrowthItemClickListener(TaskFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    if (CommonUtils.isFastClick())
    {
      TaskListBean.DataBean.GrowthTaskBean bean = (TaskListBean.DataBean.GrowthTaskBean)adapter.getData().get(position);
      // Example: an id 5 task with secondType "2" and isFinished "0" still passes, because only
      // one of the three conditions must hold. The same task with id 6 would return here.
      if ((!"3".equals(bean.getSecondType())) && (!bean.getIsFinished().equals("1")) && (bean.getId() != 5)) {
        return;
      }
      // This one Intent is reused by the cases that call only setClass; cases 2, 4 and 7 replace
      // it with a fresh Intent.
      Intent intent = new Intent();
      switch (bean.getId())
      {
      default: 
        return;
      case 1: 
        MobclickAgent.onEvent(this.fragment.getActivity(), "task_real_name");
        this.fragment.requestBasicInfo();
        return;
      case 2: 
        MobclickAgent.onEvent(this.fragment.getActivity(), "task_skill");
        // Unlike the basic task list, the skill task here opens RegisterThree instead of a skills
        // screen.
        intent = new Intent();
        intent.setClass(this.fragment.getActivity(), RegisterThree.class);
        this.fragment.startActivity(intent);
        return;
      case 3: 
        intent.setClass(this.fragment.getActivity(), MarginActivity.class);
        this.fragment.startActivity(intent);
        return;
      case 4: 
        MobclickAgent.onEvent(this.fragment.getActivity(), "task_study");
        Bundle bundle = new Bundle();
        // The exam flag travels inside a nested Bundle stored under the extra key "exam".
        bundle.putInt("exam", 1);
        intent = new Intent();
        intent.setClass(this.fragment.getActivity(), StudyVideoActivity.class);
        intent.putExtra("exam", bundle);
        this.fragment.startActivity(intent);
        return;
      case 5: 
        intent.setClass(this.fragment.getActivity(), CheckActivity.class);
        this.fragment.startActivity(intent);
        return;
      case 6: 
        intent.setClass(this.fragment.getActivity(), ServiceActivity.class);
        this.fragment.startActivity(intent);
        return;
      case 7: 
        MobclickAgent.onEvent(this.fragment.getActivity(), "task_gift");
        intent = new Intent();
        intent.putExtra("type", 2);
        intent.setClass(this.fragment.getActivity(), GiftGoodsActivity.class);
        this.fragment.startActivity(intent);
        return;
      case 8: 
        MobclickAgent.onEvent(this.fragment.getActivity(), "tools_card");
        this.fragment.requestRewardInfo();
        return;
      case 9: 
        intent.setClass(this.fragment.getActivity(), RecommentWebActivity.class);
        this.fragment.startActivity(intent);
        return;
      case 10: 
        intent.setClass(this.fragment.getActivity(), LeaseActivity.class);
        this.fragment.startActivity(intent);
        return;
      case 11: 
        // Case 11 builds its own Intent, so the shared one created above is left unused.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), InsuranceWebActivity.class));
        return;
      }
    }
  }
}
