/*
 * loadData and onHiddenChanged both call requestTaskList. TaskListCallback stores the answer in
 * taskList and showTaskInfo copies it into the two lists owned by the adapters. The real-name and
 * card requests show the loading view and hand their answers to their own callbacks. click routes
 * the points row to the detail screen and turns the order and phone taps into EventBus events.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.task.IntegralDetailActivity;
import com.lorvito.wannengxiaoge.activity.task.adapter.BasicTaskAdapter;
import com.lorvito.wannengxiaoge.activity.task.adapter.GrowTaskAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.PhoneBean;
import com.lorvito.wannengxiaoge.bean.TaskInfoOrderBean;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import org.greenrobot.eventbus.EventBus;

/**
 * The 任务 tab of the main screen: the worker's points, the basic tasks still open and the growth
 * tasks (the tab form of activity.task.TaskActivity). The list is requested each time the tab is
 * shown; TaskListCallback fills it, the item listeners open each task's screen.
 */
public class TaskFragment extends BaseFragment {

    View bootomView;
    RecyclerView basicRv;
    RecyclerView growingRv;
    LinearLayout basicCompleteLayout;
    TextView integralTv;
    RelativeLayout basicLayout;
    RelativeLayout growLayout;
    TextView orderTv;
    TextView tv_inmoney;

    /**
     * Stays null until the first answer, so showTaskInfo and click check it before use.
     */
    TaskListBean taskList;
    CardDetailBean cardDetail;
    LoadingUtils loadingUtils;

    private BasicTaskAdapter basicTaskAdapter;
    /**
     * The same list instance is given to the adapter in initView and again through setNewData, and
     * it is cleared and refilled on each showTaskInfo.
     */
    private final List<TaskListBean.DataBean.BasicTaskBean> basicTasks = new ArrayList<>();
    private GrowTaskAdapter growTaskAdapter;
    private final List<TaskListBean.DataBean.GrowthTaskBean> growTasks = new ArrayList<>();

    public static TaskFragment newInstance() {
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingUtils = new LoadingUtils(getActivity());
        basicTaskAdapter = new BasicTaskAdapter(R.layout.item_task, basicTasks, getActivity());
        basicRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        basicRv.setAdapter(basicTaskAdapter);
        basicTaskAdapter.setOnItemClickListener(new TaskBasicItemClickListener(this));

        growTaskAdapter = new GrowTaskAdapter(R.layout.item_task, growTasks, getActivity());
        growingRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        growingRv.setAdapter(growTaskAdapter);
        growTaskAdapter.setOnItemClickListener(new TaskGrowthItemClickListener(this));
    }

    @Override
    protected void loadData() {
        requestTaskList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back to the tab refreshes the finished states.
        if (!hidden) requestTaskList();
    }

    /**
     * There is no guard against overlapping calls: each showing of the tab sends another request,
     * tagged with this fragment.
     */
    final void requestTaskList() {
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString()
                .url(ApiUrls.taskListUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new TaskListCallback(this));
    }

    /** Shows taskList (set by TaskListCallback): points, the open basic tasks, the growth tasks. */
    final void showTaskInfo() {
        // Returns early before the first answer or while the views are not set, for example when
        // integralTv is null.
        if (taskList == null || taskList.getData() == null || integralTv == null) return;
        TaskListBean.DataBean data = taskList.getData();
        // Concatenation turns the points value into a String before setText.
        integralTv.setText("" + data.getXgIntegral());
        // Cleared in both branches, so the basic list ends up empty when all basic tasks are
        // finished.
        basicTasks.clear();
        if (data.isBasicTaskAllFinished()) {
            basicRv.setVisibility(View.GONE);
            bootomView.setVisibility(View.GONE);
            basicCompleteLayout.setVisibility(View.VISIBLE);
            // Two colored runs: the first text is 9 characters, colored from 0 to 9; start is then
            // 9, so "去接单" is colored from 9 to 12.
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append("已完成全部基础任务");
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.alipay_desc)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = text.length();
            text.append("去接单");
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.themColor)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            orderTv.setText(text);
            basicLayout.setVisibility(View.GONE);
        } else {
            basicRv.setVisibility(View.VISIBLE);
            bootomView.setVisibility(View.VISIBLE);
            basicCompleteLayout.setVisibility(View.GONE);
            basicLayout.setVisibility(View.VISIBLE);
            if (data.getBasicTask() != null) {
                for (TaskListBean.DataBean.BasicTaskBean task : data.getBasicTask()) {
                    // "2" is finished; only open basic tasks are listed
                    if (!"2".equals(task.getIsFinished())) basicTasks.add(task);
                }
            }
        }
        growTasks.clear();
        if (data.getGrowthTask() != null) {
            for (TaskListBean.DataBean.GrowthTaskBean task : data.getGrowthTask()) {
                // finished growth tasks are hidden, except the one with id 5
                if (!"2".equals(task.getIsFinished()) || task.getId() == 5) growTasks.add(task);
            }
        }
        // Passing the refilled lists back makes both adapters redraw.
        basicTaskAdapter.setNewData(basicTasks);
        growTaskAdapter.setNewData(growTasks);
    }

    /** Real-name task: asks the server where the worker's real-name check stands (TaskRealNameCallback). */
    final void requestBasicInfo() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString()
                .url(ApiUrls.faceFailUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new TaskRealNameCallback(this));
    }

    /** Card task: asks for the worker's member card (TaskCardCallback opens the matching screen). */
    final void requestRewardInfo() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        // This signature comes from SignUtils.getSignData(), not from signing the token string as
        // the other two requests do.
        vo.setSignData(SignUtils.getSignData());
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new TaskCardCallback(this));
    }

    void click(View view) {
        switch (view.getId()) {
            case R.id.integral_layout:
                // Until the task list has loaded, tapping the points row does nothing.
                if (taskList == null || taskList.getData() == null) break;
                // Points and points income travel as the extras "integral" and "integralIncome".
                startActivity(new android.content.Intent(getActivity(), IntegralDetailActivity.class)
                        .putExtra("integral", taskList.getData().getXgIntegral())
                        .putExtra("integralIncome", taskList.getData().getIntegralIncome()));
                break;
            // Both ids post the same event.
            case R.id.basic_task_complete:
            case R.id.tv_tobemoney:
                // MainActivity switches to the order tab
                EventBus.getDefault().post(new TaskInfoOrderBean());
                break;
            case R.id.tools_phone:
                // MainActivity asks for the worker's info and opens customer service
                EventBus.getDefault().post(new PhoneBean());
                break;
            default:
                break;
        }
    }
}
