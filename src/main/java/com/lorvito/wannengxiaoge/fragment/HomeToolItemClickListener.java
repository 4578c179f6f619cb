/*
 * Dispatches taps on the home tool grid by the numeric id of the tapped entry in the fragment's
 * toolsList, opening a mini program, study videos, the order rules web page, the share gift screen
 * or problem feedback. One Bundle is created per tap and filled only by the branches that need it.
 * Ids without a case, such as 1 or 3, do nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ProblemFeedbackActivity;
import com.lorvito.wannengxiaoge.activity.ShareGiftActivity;
import com.lorvito.wannengxiaoge.activity.WebActivity;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.bean.ToolsNewsBean;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class HomeToolItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeToolItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = fragment.toolsList.get(i).getId();
        Bundle bundle = new Bundle();
        switch (id) {
            case 2:
                // For id 2 the stored "toolNews" flag is cleared and an empty ToolsNewsBean is
                // posted on the default EventBus to notify its subscribers, all before the mini
                // program opens.
                SpUtils.put(fragment.getActivity(), "toolNews", false);
                EventBus.getDefault().post(new ToolsNewsBean());
                fragment.openMiniProgram();
                break;
            case 4:
                // The exam type is read from AppConfig at tap time, so StudyVideoActivity receives
                // under "exam" whatever value is current then.
                int exam = AppConfig.examType;
                bundle.putInt("exam", exam);
                Intent intent = new Intent(fragment.getActivity(), StudyVideoActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                break;
            case 5:
                String title = "接单规范";
                bundle.putString("webTitle", title);
                bundle.putString("webUrl", ApiUrls.helpUrl);
                // WebActivity is given the fixed title, ApiUrls.helpUrl and a webActivityType of 0
                // through the shared bundle.
                bundle.putInt("webActivityType", 0);
                Intent intent5 = new Intent(fragment.getActivity(), WebActivity.class);
                intent5.putExtras(bundle);
                fragment.startActivity(intent5);
                break;
            case 6:
                // A null or empty internal flag falls back to "2"; only "1" shows the
                // R.string.internal toast instead of opening the share screen, for example null
                // becomes "2" and ShareGiftActivity opens.
                String internal = AppConfig.internalFlag;
                if (TextUtils.isEmpty(internal)) {
                    internal = "2";
                }
                if (internal.equals("1")) {
                    CommonUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.internal));
                } else {
                    Intent intent1 = new Intent(fragment.getActivity(), ShareGiftActivity.class);
                    fragment.startActivity(intent1);
                    // The content config reload runs right after the launch is requested, on the
                    // same tap, without waiting for the new screen.
                    fragment.loadContentConfig();
                }
                break;
            case 7:
                Intent intent2 = new Intent(fragment.getActivity(), ProblemFeedbackActivity.class);
                fragment.startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
