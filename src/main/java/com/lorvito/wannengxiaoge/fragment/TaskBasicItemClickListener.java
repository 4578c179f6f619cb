/*
 * Routes taps in TaskFragment's basic task list. It acts only when CommonUtils.isFastClick returns
 * true and the tapped task's isFinished is "1". The task id from 1 to 11 then picks a target: one
 * of the fragment's request methods (ids 1 and 8) or a new activity. Several branches first log a
 * MobclickAgent analytics event, and any other id does nothing.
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
import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.activity.RecommentWebActivity;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;
import com.lorvito.wannengxiaoge.activity.task.CheckActivity;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

class TaskBasicItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final TaskFragment fragment;
  
  TaskBasicItemClickListener(TaskFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // Every navigation below is gated by this check; when it returns false the tap is ignored
    // completely.
    if (CommonUtils.isFastClick())
    {
      TaskListBean.DataBean.BasicTaskBean bean = (TaskListBean.DataBean.BasicTaskBean)adapter.getData().get(position);
      // The comparison is called on getIsFinished(), so a null value there would throw
      // NullPointerException; tasks whose value is not "1" are ignored.
      if (bean.getIsFinished().equals("1"))
      {
        Intent intent;
        // The int id chooses the branch. Each case returns straight away, so one tap triggers at
        // most one action.
        switch (bean.getId())
        {
        default: 
          return;
        // Id 1 does not open a screen directly; requestBasicInfo on the fragment decides what
        // follows.
        case 1: 
          MobclickAgent.onEvent(this.fragment.getActivity(), "task_real_name");
          this.fragment.requestBasicInfo();
          return;
        case 2: 
          MobclickAgent.onEvent(this.fragment.getActivity(), "task_skill");
          intent = new Intent();
          intent.setClass(this.fragment.getActivity(), MySkillsActivity.class);
          this.fragment.startActivity(intent);
          return;
        case 3: 
          this.fragment.startActivity(new Intent(this.fragment.getActivity(), MarginActivity.class));
          return;
        case 4: 
          MobclickAgent.onEvent(this.fragment.getActivity(), "task_study");
          Bundle bundle = new Bundle();
          // The extra "exam" is a Bundle that itself contains an int "exam" set to 1, so the
          // receiving screen must read it through getBundleExtra rather than getIntExtra.
          bundle.putInt("exam", 1);
          intent = new Intent();
          intent.setClass(this.fragment.getActivity(), StudyVideoActivity.class);
          intent.putExtra("exam", bundle);
          this.fragment.startActivity(intent);
          return;
        case 5: 
          this.fragment.startActivity(new Intent(this.fragment.getActivity(), CheckActivity.class));
          return;
        case 6: 
          this.fragment.startActivity(new Intent(this.fragment.getActivity(), ServiceActivity.class));
          return;
        case 7: 
          MobclickAgent.onEvent(this.fragment.getActivity(), "task_gift");
          intent = new Intent();
          // The int extra "type" = 2 is passed to GiftGoodsActivity; no other branch adds it.
          intent.putExtra("type", 2);
          intent.setClass(this.fragment.getActivity(), GiftGoodsActivity.class);
          this.fragment.startActivity(intent);
          return;
        case 8: 
          // Id 8 is logged under the tools_card event and then hands off to requestRewardInfo
          // instead of starting a screen.
          MobclickAgent.onEvent(this.fragment.getActivity(), "tools_card");
          this.fragment.requestRewardInfo();
          return;
        case 9: 
          this.fragment.startActivity(new Intent(this.fragment.getActivity(), RecommentWebActivity.class));
          return;
        case 10: 
          this.fragment.startActivity(new Intent(this.fragment.getActivity(), LeaseActivity.class));
          return;
        case 11: 
          this.fragment.startActivity(new Intent(this.fragment.getActivity(), InsuranceWebActivity.class));
          return;
        }
      }
    }
  }
}
