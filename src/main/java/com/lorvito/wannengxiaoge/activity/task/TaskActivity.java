/*
 * Task center screen. Setup creates the loading dialog and two task lists, and every onResume
 * posts a signed request for the task list. refreshTaskViews then renders taskListData: points,
 * finished-or-not basic tasks, and the filtered growth tasks. The basicTasks and growTasks lists
 * are the same instances the adapters hold, and they are cleared and refilled on each refresh. The
 * top-bar back button finishes the screen and posts two EvenBean events, and tapping the "all
 * done" layout posts TaskInfoOrderBean and finishes.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.task.adapter.BasicTaskAdapter;
import com.lorvito.wannengxiaoge.activity.task.adapter.GrowTaskAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.TaskInfoOrderBean;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends BaseActivity implements Topbar.OnTopbarLeftClickListener {
	
	@BindView(R.id.common_topbar) Topbar topBar;
	@BindView(R.id.task_order) TextView orderTv;
	@BindView(R.id.bootom_view) View bootomView;
	@BindView(R.id.basic_task_complete) LinearLayout basicCompleteLayout;
	@BindView(R.id.basic_rv) RecyclerView basicRv;
	@BindView(R.id.growing_rv) RecyclerView growingRv;
	@BindView(R.id.task_integral) TextView integralTv;
	@BindView(R.id.task_basic_layout) RelativeLayout basicLayout;
	@BindView(R.id.task_grow_layout) RelativeLayout growLayout;
	@BindView(R.id.tv_inmoney) TextView tv_inmoney;
	/**
	 * The latest task-list response. It has package visibility, and refreshTaskViews dereferences
	 * it without a null check, so it must be assigned before that call.
	 */
	TaskListBean taskListData;
	
	
	private BasicTaskAdapter basicTaskAdapter;
	/**
	 * This same list instance is handed to the adapter, and it is cleared and refilled on every
	 * refresh.
	 */
	private List<TaskListBean.DataBean.BasicTaskBean> basicTasks = new ArrayList<>();
	private GrowTaskAdapter growTaskAdapter;
	private List<TaskListBean.DataBean.GrowthTaskBean> growTasks = new ArrayList<>();
	
	@Override
	public void readExtras(Bundle bundle) {
		
	}

	@Override
	public View createCustomView() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_task;
	}

	@Override
	public void initData() {
		
	}
	
	/**
	 * Created in initWithContext; requestTaskOrder calls show on it, so it must not run before
	 * setup.
	 */
	LoadingUtils loadingUtils ;

	@Override
	public void initWithContext(Context context) {
		CommonUtils.initTopbar(this, topBar, "任务中心");
		loadingUtils =  new LoadingUtils(this);
		setupRecyclerViews();

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The task list is fetched again each time the screen comes back to the foreground, not
		// only on first creation.
		requestTaskList();
	}
	
	private void setupRecyclerViews() {
		basicTaskAdapter = new BasicTaskAdapter(R.layout.item_task, basicTasks, this);
		LinearLayoutManager basicManager = new LinearLayoutManager(this);
		basicRv.setLayoutManager(basicManager);
		basicRv.setAdapter(basicTaskAdapter);
		basicTaskAdapter.setOnItemClickListener(new TaskBasicItemClickListener(this));
		
		growTaskAdapter = new GrowTaskAdapter(R.layout.item_task, growTasks, this);
		LinearLayoutManager growManager = new LinearLayoutManager(this);
		growingRv.setLayoutManager(growManager);
		growingRv.setAdapter(growTaskAdapter);
		growTaskAdapter.setOnItemClickListener(new TaskGrowthItemClickListener(this));
		// Sets result code 3 once during setup, so the caller receives 3 whenever this activity
		// finishes, unless it is changed later.
		this.setResult(3);
		topBar.setOnTopbarLeftClickListener(this);
	}
	
	private void requestTaskList() {
		// The signature is computed over "&token=" followed by the token, and the same token is
		// also sent as a header.
		String signData = SignUtils.sign("&token=" + AppConfig.token);
		BaseRequestVo baseRequestVo = new BaseRequestVo();
		baseRequestVo.setSignData(signData);
		OkHttpUtils.postString()
				.url(ApiUrls.taskListUrl)
				.addHeader(AppConfig.tokenHeader, AppConfig.token)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.content(new Gson().toJson(baseRequestVo))
				.tag(this)
				.build()
				.execute(new TaskListCallback(this));
	}

	/**
	 * Rebuilds both lists from taskListData and switches the basic-task section between its list
	 * form and its "all done" form.
	 */
	final void refreshTaskViews() {
		String xgIntegral = taskListData.getData().getXgIntegral();
		integralTv.setText(""+xgIntegral);
		basicTasks.clear();
		// When every basic task is done, the list, divider and section header are hidden and the
		// completion layout is shown. It displays "all basic tasks completed" followed by "go take
		// orders" in the theme color, and basicTasks stays empty.
		if (taskListData.getData().isBasicTaskAllFinished()) {
			basicRv.setVisibility(View.GONE);
			bootomView.setVisibility(View.GONE);
			basicCompleteLayout.setVisibility(View.VISIBLE);
			CharSequence charSequence = new SpanUtils().append((CharSequence)"已完成全部基础任务")
					.setForegroundColor(ContextCompat.getColor(this, R.color.alipay_desc))
					.append((CharSequence)"去接单")
					.setForegroundColor(ContextCompat.getColor(this, R.color.themColor)).create();
			orderTv.setText(charSequence);
			basicLayout.setVisibility(View.GONE);
		}else {
			basicRv.setVisibility(View.VISIBLE);
			bootomView.setVisibility(View.VISIBLE);
			basicCompleteLayout.setVisibility(View.GONE);
			basicLayout.setVisibility(View.VISIBLE);
			// only unfinished basic tasks are listed
			for (int i=0;i<taskListData.getData().getBasicTask().size();i++){
				// For example, statuses "1", "2" and "0" leave two tasks in the list.
				if(!taskListData.getData().getBasicTask().get(i).getIsFinished().equals("2")){
					basicTasks.add(taskListData.getData().getBasicTask().get(i));
				}
			}
		}
		growTasks.clear();

		// finished growth tasks are hidden, except the one with id 5
		for (int i=0;i<taskListData.getData().getGrowthTask().size();i++){
			// For example, growth tasks with id 3 finished, id 5 finished and id 7 with status "1"
			// give the list [5, 7].
			if(taskListData.getData().getGrowthTask().get(i).getIsFinished().equals("2")){
				if(taskListData.getData().getGrowthTask().get(i).getId()==5){
					growTasks.add(taskListData.getData().getGrowthTask().get(i));
				}
			}else{
				growTasks.add(taskListData.getData().getGrowthTask().get(i));
			}
		}
		// Hands over the same list objects that were just refilled, so the adapters show the
		// filtered tasks.
		basicTaskAdapter.setNewData(basicTasks);
		growTaskAdapter.setNewData(growTasks);
	}
	
	@OnClick({R.id.basic_task_complete, R.id.tv_tobemoney, R.id.integral_layout})
	void click(View view) {
		switch (view.getId()) {
			// tv_tobemoney is bound to this method but falls through to default and does nothing.
			case R.id.integral_layout://积分布局
				openActivity(IntegralDetailActivity.class);
				break;
			case R.id.basic_task_complete:
				// The event is posted before finish, so subscribers receive it while this screen
				// is closing.
				EventBus.getDefault().post(new TaskInfoOrderBean());
				finish();
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onClick(View view) {
		
	}

	/**
	 * Shows the loading dialog and posts a signed token request to faceFailUrl;
	 * RealNameCheckCallback handles the response.
	 */
	final void requestTaskOrder() {
		loadingUtils.show();
		BaseRequestVo baseRequestVo = new BaseRequestVo();
		String signData = SignUtils.sign("&token=" + AppConfig.token);
		baseRequestVo.setSignData(signData);
		OkHttpUtils.postString()
				.url(ApiUrls.faceFailUrl)
				.addHeader(AppConfig.tokenHeader, AppConfig.token)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.content(new Gson().toJson(baseRequestVo))
				.tag(this)
				.build()
				.execute(new RealNameCheckCallback(this));
	}

	@Override
	public void onLeftClick() {
		finish();
		// Posts two events in order, EvenBean 12 and then EvenBean 10, after requesting the
		// finish.
		EventBus.getDefault().post(new EvenBean(12));
		EventBus.getDefault().post(new EvenBean(10));
	}
}
