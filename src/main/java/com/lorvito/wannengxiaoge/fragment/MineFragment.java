/*
 * Builds the personal profile screen. On first load, and each time it is shown again, it fires
 * three independent requests for the profile, the team status and the task tips, each handled by
 * its own callback class built with this fragment. Most taps on the listed entries open another
 * activity, post an EventBus event or request card details, some after logging an analytics event.
 * Returning from an activity started for a result refreshes data chosen by the request code. The
 * profile and team requests post form parameters, while the task and card requests post a JSON
 * body carrying the signature.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AccountActivity;
import com.lorvito.wannengxiaoge.activity.CompleteActivity;
import com.lorvito.wannengxiaoge.activity.GoodsPurchasedActivity;
import com.lorvito.wannengxiaoge.activity.GradeActivity;
import com.lorvito.wannengxiaoge.activity.HoldLableActivity;
import com.lorvito.wannengxiaoge.activity.InsuranceWebActivity;
import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.activity.PersonFileActivity;
import com.lorvito.wannengxiaoge.activity.ReplenishSkillActivity;
import com.lorvito.wannengxiaoge.activity.ServiceAreaActivity;
import com.lorvito.wannengxiaoge.activity.SettingActivity;
import com.lorvito.wannengxiaoge.activity.ToolsActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.PhoneBean;
import com.lorvito.wannengxiaoge.bean.TaskBean;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.translation.TranslationAccountActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.view.StarBar;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;

public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_head)
    ImageView headImg;
    @BindView(R.id.mine_name)
    TextView nameTv;
    @BindView(R.id.mine_grade)
    ImageView gradeImg;
    @BindView(R.id.mine_wallet)
    TextView walletTv;
    @BindView(R.id.mine_reputation)
    TextView reputationTv;
    @BindView(R.id.mine_insure_state)
    TextView insureTv;
    @BindView(R.id.mine_insurance)
    TextView insuranceTv;
    @BindView(R.id.mine_globalScoring)
    TextView globalTv;
    @BindView(R.id.mine_task_tv)
    TextView taskContentTv;
    @BindView(R.id.mine_layout_service)
    LinearLayout serviceLayout;
    @BindView(R.id.service_line)
    View serviceLine;
    @BindView(R.id.drawer_star)
    StarBar starBar;
    CustomDialog tipDialog;
    xgInfo infoBean = null;
    String tempText = "";
    LoadingUtils loadingUtils;
    TaskBean taskBean = null;
    TeamBean teamBean;
    CardDetailBean cardDetail;
    /**
     * Read once when the fragment object is created, so a later change to AppConfig.userId is not
     * seen through this field.
     */
    String userKey = AppConfig.userId;
    TaskListBean taskListBean;

    /**
     * Gives the fragment an empty argument Bundle so getArguments is not null.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected void afterViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The three requests do not wait on each other, so their callbacks may arrive in any
        // order. loadingUtils must exist before any click reaches requestCardDetail, which shows
        // it.
        loadingUtils = new LoadingUtils(getActivity());
        requestProfile();
        requestTeam();
        requestTasks();
    }
    /**
     * These ids must still match the R.id cases in the switch below; an id present here
     * without a case falls to default, and a case without its id here is never reached.
     */
    @OnClick({R.id.person_rl, R.id.mine_phone, R.id.layout_satisfaction, R.id.top_wallet, R.id.layout_insure,
            R.id.mine_layout_skill, R.id.mine_layout_credentials, R.id.mine_layout_service, R.id.mine_layout_lable,
            R.id.mine_layout_complete, R.id.mine_layout_tools, R.id.mine_layout_goods, R.id.mine_layout_card,
            R.id.mine_layout_wallet, R.id.mine_layout_shop, R.id.mine_layout_setting, R.id.mine_layout_team})
    void click(View view) {
        switch (view.getId()) {
            case R.id.person_rl:
                // Request code 1 comes back through onActivityResult, which then reloads the
                // profile and team.
                Intent intent=new Intent();
                intent.setClass(getActivity(), PersonFileActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.mine_phone:
                // Posts to the default EventBus, and any subscriber registered for PhoneBean
                // handles the action. This fragment itself does nothing else.
                EventBus.getDefault().post(new PhoneBean());
                break;
            case R.id.layout_satisfaction:
                // Logs the "grade" analytics event before opening the rating screen.
                MobclickAgent.onEvent(getActivity(), "grade");
                startActivity(new Intent(getActivity(), GradeActivity.class));
                break;
            case R.id.top_wallet:
                Intent intent2 = new Intent();
                // The stored "first_account" flag picks the screen and defaults to false. True
                // opens AccountActivity; false or unset opens TranslationAccountActivity.
                boolean AccountType = (boolean) SpUtils.get(getActivity(), "first_account", false);
                if (AccountType)
                    intent2.setClass(getActivity(), AccountActivity.class);
                else
                    intent2.setClass(getActivity(), TranslationAccountActivity.class);
                // Request code 2 also triggers the profile and team reload on return.
                startActivityForResult(intent2, 2);
                break;
            case R.id.layout_insure:
                startActivity(new Intent(getActivity(), InsuranceWebActivity.class));
                break;
            case R.id.mine_layout_skill:
                openMySkills();
                break;
            case R.id.mine_layout_credentials:
                startActivity(new Intent(getActivity(), ReplenishSkillActivity.class));
                break;
            case R.id.mine_layout_service:
                startActivity(new Intent(getActivity(), ServiceAreaActivity.class));
                break;
            case R.id.mine_layout_lable:
                startActivity(new Intent(getActivity(), HoldLableActivity.class));
                break;
            case R.id.mine_layout_complete:
                startActivity(new Intent(getActivity(), CompleteActivity.class));
                break;
            case R.id.mine_layout_tools:
                startActivity(new Intent(getActivity(), ToolsActivity.class));
                break;
            case R.id.mine_layout_goods:
                Intent intentGoods=new Intent(getActivity(), GoodsPurchasedActivity.class);
                // The token is appended straight onto the end of the shopping list URL, so the
                // target page receives it in the address.
                intentGoods.putExtra("url", ApiUrls.shoppingListUrl+AppConfig.token);
                startActivity(intentGoods);
                break;
            case R.id.mine_layout_card:
                MobclickAgent.onEvent(getActivity(), "tools_card");
                // No screen is opened here. requestCardDetail shows the loading overlay, and
                // MineCardCallback receives the card data.
                requestCardDetail();
                break;
            case R.id.mine_layout_wallet:
                Intent intent1 = new Intent();
                // Makes the same choice as the top wallet entry and uses the same request code 2.
                boolean type = (boolean) SpUtils.get(getActivity(), "first_account", false);
                if (type)
                    intent1.setClass(getActivity(), AccountActivity.class);
                else
                    intent1.setClass(getActivity(), TranslationAccountActivity.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.mine_layout_shop:
                Intent intent3 = new Intent(getActivity(), WebShowActivity.class);
                // The title and store URL travel together as extras in one Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "万能小店");
                bundle.putString("url", ApiUrls.gridStoreUrl);
                intent3.putExtras(bundle);
                startActivity(intent3);
                break;
            case R.id.mine_layout_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other requests, it signs with the no-argument SignUtils.sign() instead of the
     * token text. It shows the loadingUtils overlay while waiting.
     */
    private void requestCardDetail() {
        loadingUtils.show();
        String signData = SignUtils.sign();
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        baseRequestVo.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(baseRequestVo)).tag(getActivity()).build().execute(new MineCardCallback(this));
    }

    /**
     * Posts the signature as form parameters from CommonUtils.buildParams rather than as a JSON
     * body, and MineUserInfoCallback receives the profile. No loading indicator is shown, so it
     * can run quietly on every refresh.
     */
    public void requestProfile() {
        String tempText = "&token=" + AppConfig.token;
        String signText = SignUtils.sign(tempText);
        OkHttpUtils.post().url(ApiUrls.xgInfoUrl).addHeader(AppConfig.tokenKey, AppConfig.token).tag(getActivity()).params(CommonUtils.buildParams(signText)).build().execute(new MineUserInfoCallback(this));
    }

    private void openMySkills() {
        startActivity(new Intent(getActivity(), MySkillsActivity.class));
    }

    /**
     * Uses the same form-parameter request shape as requestProfile, aimed at suppliersInfoUrl,
     * with MineTeamCallback handling the reply.
     */
    public void requestTeam() {
        String tempText = "&token=" + AppConfig.token;
        String signText = SignUtils.sign(tempText);
        OkHttpUtils.post().url(ApiUrls.suppliersInfoUrl).addHeader(AppConfig.tokenKey, AppConfig.token).params(CommonUtils.buildParams(signText)).tag(getActivity()).build().execute(new MineTeamCallback(this));
    }

    /**
     * Requires teamBean and its data to be set first; otherwise the first line throws
     * NullPointerException. Team members get the service area entry and its divider hidden, and
     * everyone else sees both.
     */
    final void updateServiceVisibility() {
        if (teamBean.getData().isBelongToTeam()) {
            serviceLayout.setVisibility(View.GONE);
            serviceLine.setVisibility(View.GONE);
        } else {
            serviceLayout.setVisibility(View.VISIBLE);
            serviceLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches here whatever the resultCode, so a cancelled screen still
        // refreshes. For example, returning from PersonFileActivity with request code 1 reloads
        // the profile and team but not the tasks.
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 only refreshes the task tips
        if (requestCode == 3) {
            requestTasks();
        } else {
            requestProfile();
            requestTeam();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible refreshes; hiding the fragment sends no requests.
        if (!hidden) {
            requestProfile();
            requestTeam();
            requestTasks();
        }
    }

    /**
     * Fetches task tips with the shared signed JSON body, and MineTaskCallback receives them. This
     * is the only request repeated on its own, for request code 3.
     */
    private void requestTasks() {
        String tempText = "&token=" + AppConfig.token;
        String signText = SignUtils.sign(tempText);
        BaseRequestVo bean = new BaseRequestVo();
        bean.setSignData(signText);
        OkHttpUtils.postString().url(ApiUrls.taskTipsUrl).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).tag(getActivity()).build().execute(new MineTaskCallback(this));
    }

    /**
     * Sends the same body as requestTasks, but to taskListUrl, with MineTaskListCallback handling
     * the reply. It is package-private, so classes in this package can start it.
     */
    final void requestTaskDetail() {
        String tempText = "&token=" + AppConfig.token;
        String signText = SignUtils.sign(tempText);
        BaseRequestVo bean = new BaseRequestVo();
        bean.setSignData(signText);
        OkHttpUtils.postString().url(ApiUrls.taskListUrl).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).tag(getActivity()).build().execute(new MineTaskListCallback(this));
    }
}
