/*
 * Shows the user's grade score on a circular progress view with per-category rate rows, and routes
 * taps to follow-up screens. onResume resets the score display and fires three signed,
 * token-headed requests: the score by GET, and detail and rate info as JSON POSTs. Each request is
 * handled by a callback object that receives this activity. Taps are dispatched by view id in
 * click(), and the card and add-order buttons branch on gradeLevel. scheduleRefresh puts a task on
 * a Timer that posts counting messages to a RefreshHandler, and onDestroy cancels the timer and
 * clears pending messages.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.ToTaskBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.CircularProgressView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Timer;
import java.util.TimerTask;
import org.greenrobot.eventbus.EventBus;

public class GradeActivity extends BaseActivity {
	@BindView(R.id.progress)
	CircularProgressView progressBar;
	@BindView(R.id.tv_score)
	TextView tv_score;
	@BindView(R.id.iv_star2)
	ImageView iv_star2;
	@BindView(R.id.iv_star4)
	ImageView iv_star4;
	@BindView(R.id.iv_star6)
	ImageView iv_star6;
	@BindView(R.id.iv_star8)
	ImageView iv_star8;
	@BindView(R.id.tv_getorder_descrine)
	TextView tv_getorder_descrine;
	@BindView(R.id.tv_getorder_rate)
	TextView tv_getorder_rate;
	@BindView(R.id.tv_getorder_ratemark)
	TextView tv_getorder_ratemark;
	@BindView(R.id.tv_appointorder_descrine)
	TextView tv_appointorder_descrine;
	@BindView(R.id.tv_appoint_rate)
	TextView tv_appoint_rate;
	@BindView(R.id.tv_appoint_ratemark)
	TextView tv_appoint_ratemark;
	@BindView(R.id.tv_expandorder_descrine)
	TextView tv_expandorder_descrine;
	@BindView(R.id.tv_expandorder_rate)
	TextView tv_expandorder_rate;
	@BindView(R.id.tv_expandorder_ratemark)
	TextView tv_expandorder_ratemark;
	@BindView(R.id.tv_oldcustorm_descrine)
	TextView tv_oldcustorm_descrine;
	@BindView(R.id.tv_oldcustorm_rate)
	TextView tv_oldcustorm_rate;
	@BindView(R.id.tv_oldcustorm_ratemark)
	TextView tv_oldcustorm_ratemark;
	@BindView(R.id.ll_tofinishtask)
	LinearLayout ll_tofinishtask;
	@BindView(R.id.ll_tohavecard)
	LinearLayout ll_tohavecard;
	@BindView(R.id.ll_toaddorder)
	LinearLayout ll_toaddorder;
	@BindView(R.id.tv_scoreremark)
	TextView tv_scoreremark;
	@BindView(R.id.tv_addordertime)
	TextView tv_addordertime;
	double scoreValue = 0;
	private TimerTask refreshTask;
	/**
	 * This value is only used to derive refreshDelay in initWithContext.
	 */
	long refreshPeriod = 1000;
	double lastValue = 0;
	Timer timer = null;
	/**
	 * Counts refresh ticks. ScoreRefreshTask stops increasing it at 10, and scheduleRefresh
	 * refuses to start once it is 10.
	 */
	int refreshCount = 0;
	LoadingUtils loadingDialog;
	public int refreshDelay = 50;
	/**
	 * The starting value of 1 matches neither card branch (2 or 3) and takes the non-dialog
	 * add-order branch (anything but 4).
	 */
	int gradeLevel=1;
	CustomDialog confirmDialog;
	String dialogContent;
	CardDetailBean cardDetail;



	/**
	 * Created with the activity itself, and receives every message posted by ScoreRefreshTask.
	 */
	Handler handler = new RefreshHandler(GradeActivity.this);

	@Override
	public int getLayoutId() {
		return R.layout.activity_grade;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initWithContext(Context context) {
		StatusBarHelper.withDarkFont(false).self().isDarkFont();
		loadingDialog=new LoadingUtils(GradeActivity.this);
		// The same bold asset font is applied to the score and the four rate texts; the path must
		// match the file name under assets exactly.
		CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_score);
		CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_getorder_rate);
		CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_appoint_rate);
		CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_expandorder_rate);
		CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_oldcustorm_rate);
		progressBar.setBackColor(R.color.FFFEE7CE);
		progressBar.setProgColor(R.color.FFFF6F1B);
		// 1000 / 13 is evaluated as long division to 76, so refresh ticks are about 76 ms apart;
		// this replaces the initial 50.
		refreshDelay =  (int) (refreshPeriod / 13);
	}

	@Override
	public void readExtras(Bundle extras) {

	}

	@Override
	public View createCustomView() {
		return null;
	}

	@OnClick({R.id.select_img_back, R.id.tv_tofinishtask, R.id.tv_tohavecard, R.id.tv_toaddorder, R.id.select_tv_income, R.id.tv_refreshscore})
	public void click(View view) {
		int id = view.getId();
		Intent intent = new Intent();
		Bundle bundle;
		switch (id) {
			case R.id.select_img_back:
				finish();
				break;
			case R.id.select_tv_income:
				bundle = new Bundle();
				bundle.putString("webTitle", "详细规则");
				bundle.putString("webUrl", ApiUrls.scoreRulesUrl);
				bundle.putInt("webActivityType", 0);
				intent = new Intent(this, WebActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.tv_refreshscore:
				// Same reset as onResume: the progress view and the "0.0" text are set before the
				// reload starts.
				progressBar.setProgressAnimated(1, 100);
				tv_score.setText("0.0");
				loadScore();
				break;
			case R.id.tv_tofinishtask:
				MobclickAgent.onEvent(this,"tofinishtask");
				// finish() does not end this method, so the ToTaskBean post below still runs and
				// reaches whatever EventBus subscribers are registered.
				finish();
				EventBus.getDefault().post(new ToTaskBean());
				break;
			case R.id.tv_tohavecard:
				MobclickAgent.onEvent(this,"tohavecard");
				// Any level other than 2 or 3 only logs the analytics event and opens nothing.
				if(gradeLevel==2){
					intent.setClass(GradeActivity.this, CardGuiNewActivity.class);
					startActivity(intent);
				}else if(gradeLevel==3){
					intent.setClass(GradeActivity.this, EditCardNewActivity.class);
					intent.putExtra("orign", 2);//从等级来
					startActivity(intent);
				}

				break;
			case R.id.tv_toaddorder:
				// Level 4 asks for confirmation, with dialogContent as the message, instead of
				// opening the order form, and logs no toaddorder event in that case.
				if(gradeLevel==4){
					confirmDialog=null;
					confirmDialog=new CustomDialog(GradeActivity.this,"温馨提示",dialogContent,1,"去开通","取消");
					confirmDialog.setPositiveCallback(new DialogConfirmListener(this));
					confirmDialog.setNegativeCallback(new DialogCancelListener2(this));
					confirmDialog.buildTimeDialog();
					confirmDialog.show();
				}else{
					MobclickAgent.onEvent(this,"toaddorder");
					intent.setClass(GradeActivity.this, CustormOrderAddActivity.class);
					intent.putExtra("type", 1);
					intent.putExtra("from", 2);
					intent.putExtra("name", "其它");
					intent.putExtra("id", 0);
					intent.putExtra("payWay", 2);
					startActivity(intent);
				}

				break;
		}
	}

	private void loadScore(){
		loadingDialog.showLoading();
		// The signed string becomes query parameters through buildParams, while the raw token also
		// goes in the header.
		String result = SignUtils.sign("&token=" + AppConfig.token);
		ScoreLoadCallback scoreCallback
			= new ScoreLoadCallback(GradeActivity.this);
		// tag(this) groups the request under this activity so OkHttpUtils can cancel it by tag.
		OkHttpUtils.get().url(ApiUrls.xgGradeUrl)
				.addHeader(AppConfig.tokenHeader,AppConfig.token)
				.tag(this)
 				.params(CommonUtils.buildParams(result))
				.build()
				.execute(scoreCallback);
	}

	/**
	 * Unlike the other two loads, this one shows no loading dialog.
	 */
	private void loadScoreDetail(){
		String signData = SignUtils.sign("&token=" +
				AppConfig.token);
		BaseRequestVo baseRequestVo = new BaseRequestVo();
		baseRequestVo.setSignData(signData);
		OkHttpUtils.postString().url(ApiUrls.taskTipsUrl)
				.addHeader(AppConfig.tokenHeader,AppConfig.token)
				.mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
				.content(new Gson().toJson(baseRequestVo))
				.tag(this)
				.build()
				.execute(new GradeDetailCallback(GradeActivity.this));
	}

	private void loadRateInfo(){
		loadingDialog.showLoading();
		BaseRequestVo baseRequestVo = new BaseRequestVo();
		baseRequestVo.setSignData(SignUtils.signDefault());
		OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
				.addHeader(AppConfig.tokenHeader,AppConfig.token)
				.mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
				.content(new Gson().toJson(baseRequestVo))
				.tag(this)
				.build()
				.execute(new RateInfoCallback(GradeActivity.this));
	}
	@Override
	protected void onResume() {
		// The three requests are sent without waiting for each other, so their callbacks may
		// complete in any order.
		loadRateInfo();
		loadScoreDetail();
		progressBar.setProgressAnimated(1, 100);
		tv_score.setText("0.0");
		loadScore();
		super.onResume();
	}

	/**
	 * Gives code outside this class a way to reach scheduleRefresh.
	 */
	final void restartRefresh() {
		scheduleRefresh();
	}

	private void scheduleRefresh(){
		// Does nothing when the count is used up or no Timer exists; timer starts as null in this
		// class.
		if (refreshCount == 10 || timer == null) return;
		// A cancelled TimerTask cannot be scheduled again, so the old one is cancelled and a fresh
		// task is created each time, leaving one task on the timer.
		if (refreshTask != null) refreshTask.cancel();
		refreshTask = new ScoreRefreshTask();
		// The first run comes after 10 ms, then the task repeats every refreshDelay ms until
		// cancelled.
		timer.schedule(refreshTask, 10, refreshDelay);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending message and callback, so queued refresh ticks are not
		// delivered after destroy.
		handler.removeCallbacksAndMessages(null);
		if(null!=timer){
			timer.cancel();
		}
		if(null!=refreshTask){
			refreshTask.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Runs on the Timer's background thread and touches no views; it only hands each tick to
	 * handler.
	 */
	private class ScoreRefreshTask extends TimerTask{
		@Override
		public void run() {
			// 3 while counting up, 0 once the count reached 10
			int msgWhat = 0;
			if (refreshCount < 10){
				refreshCount++;
				msgWhat = 3;
			}
			// The message is delayed by refreshDelay on top of the timer period and carries the
			// count as a String; for example, the third tick sends what 3 with "3".
			handler.sendMessageDelayed(handler.obtainMessage(msgWhat, refreshCount + ""), refreshDelay);
		}
	}
}
