/*
 * Drives the work-table screen. Once the layout is bound, loadData restyles the numeric labels,
 * reads the merchant id from the first stored user record, sets up pull-to-refresh and fires a
 * batch of signed HTTP requests whose callbacks each receive this fragment. Two codes held in
 * fields steer navigation: cardType picks where card-related taps go, and taskType picks the
 * screen opened by the task button. EventBus messages of type 11 or 12 re-run subsets of those
 * requests; registration happens in initView and removal in onDestroyView. The update flow keeps
 * three dialogs (version prompt, download progress, retry) that share dismissDialogs and read
 * versionBean and versionParams.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.checkversionlibrary.callback.CheckerDownloadListener;
import com.checkversionlibrary.core.ApkUtils;
import com.checkversionlibrary.core.VersionParams;
import com.checkversionlibrary.utils.VersionLibHelper;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.TaskVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.GiftGoodsDetailActivity;
import com.lorvito.wannengxiaoge.activity.GradeActivity;
import com.lorvito.wannengxiaoge.activity.HoldLableActivity;
import com.lorvito.wannengxiaoge.activity.InsuranceWebActivity;
import com.lorvito.wannengxiaoge.activity.IntroduceActivity;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.LookPaperActivity;
import com.lorvito.wannengxiaoge.activity.MarginActivity;
import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.activity.RecommentWebActivity;
import com.lorvito.wannengxiaoge.activity.RecruitmentActivity;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.task.CheckActivity;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.ShareWxFriendActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.ToTaskBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.checkversion.VersionDialog;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.dialog.AppPopupDialog;
import com.lorvito.wannengxiaoge.fragment.news.activity.NewsPersonActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.DensityUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CheckerDownloadListener so that ApkUtils.downloadApk, which startDownload calls with
 * this fragment as the listener, can call the four download methods below.
 */
public class WorkTableFragment extends BaseFragment implements CheckerDownloadListener {

    /**
     * Views are bound by id from fragment_work_table. Most of the money, grade and count labels
     * are restyled in applyDinFont, so binding must be complete before loadData runs.
     */
    @BindView(R.id.tv_icon_money)
    TextView tv_icon_money;
    @BindView(R.id.tv_icon_money1)
    TextView tv_icon_money1;
    @BindView(R.id.tv_icon_money2)
    TextView tv_icon_money2;
    @BindView(R.id.tv_icon_money3)
    TextView tv_icon_money3;
    @BindView(R.id.tv_monthmoney)
    TextView tv_monthmoney;
    @BindView(R.id.tv_xgmoney)
    TextView tv_xgmoney;
    @BindView(R.id.tv_retime)
    TextView tv_retime;
    @BindView(R.id.tv_xgscore)
    TextView tv_xgscore;
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;
    @BindView(R.id.layout_card)
    LinearLayout layout_card;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_grade_unit)
    TextView tv_grade_unit;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_look_unit)
    TextView tv_look_unit;
    @BindView(R.id.tv_recommend_num)
    TextView tv_recommend_num;
    @BindView(R.id.tv_recommend_unit)
    TextView tv_recommend_unit;
    @BindView(R.id.tv_five_num)
    TextView tv_five_num;
    @BindView(R.id.tv_five_count)
    TextView tv_five_count;
    @BindView(R.id.tv_five_used)
    TextView tv_five_used;
    @BindView(R.id.tv_five_on)
    TextView tv_five_on;
    @BindView(R.id.nsv_view)
    NestedScrollView nsv_view;
    @BindView(R.id.tv_five_content)
    TextView tv_five_content;
    @BindView(R.id.et_stringcode)
    TextView et_stringcode;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    /**
     * Built in initVersionCheck during loadData and passed to ApkUtils.downloadApk, so
     * startDownload relies on loadData having run first.
     */
    VersionParams versionParams;
    @BindView(R.id.ll_card_time)
    LinearLayout ll_card_time;
    /**
     * Read by startDownload and the download callbacks. getIsUpgrade() equal to 2 is the only
     * value for which download progress is shown, and the field must be non-null before any
     * download callback arrives.
     */
    VersionBean versionBean;
    @BindView(R.id.ll_have_five)
    LinearLayout ll_have_five;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_five)
    RelativeLayout rl_five;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    /**
     * Created in loadData and used by startRealNameVerify, so it is null until loadData runs.
     */
    LoadingUtils loadingUtils;
    @BindView(R.id.tv_tojoin_card)
    TextView tv_tojoin_card;
    String city = "";
    @BindView(R.id.tv_grade_up)
    TextView tv_grade_up;
    private BaseDao<UserData> userDao;
    @BindView(R.id.tv_task_score)
    TextView tv_task_score;
    /**
     * Taken from the first UserData row in the local store when loadData runs.
     */
    private String merchantId;
    /**
     * Retry prompt for a failed download, built once in showRetryDialog and reused afterwards;
     * dismissDialogs also closes it.
     */
    private Dialog alertDialog;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_check)
    TextView tv_check;
    /**
     * Card state code compared in click. The values 1, 2, 5 and 6 each choose a destination. Any
     * other value, including the default 0, makes tv_tojoin_card show an error toast and lets the
     * tool entries fall through to their own screens.
     */
    int cardType;
    CustomDialog confirmDialog;
    String defaultType = "2";
    /**
     * Task code read by the tv_check branch of click. Values 1 to 11 open a screen; anything else,
     * including the initial 0, does nothing.
     */
    int taskType;
    CardDetailBean cardDetail;
    xgInfo xgInfo;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_use_card)
    TextView tv_use_card;
    @BindView(R.id.tv_edit_card)
    TextView tv_edit_card;
    /**
     * loadingDialog shows download progress and versionDialog the update prompt; dismissDialogs
     * closes both together.
     */
    protected Dialog loadingDialog, versionDialog;
    /**
     * Content view of loadingDialog, inflated once along with it. showDownloadProgress looks up
     * the bar and the label inside it on every call.
     */
    protected View loadingView;
    AppPopupDialog popupDialog;

    /**
     * The arguments are an empty Bundle, so nothing in this class depends on getArguments.
     */
    public static WorkTableFragment newInstance() {
        WorkTableFragment fragment = new WorkTableFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_table;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // Fonts are applied first, while the bound views exist and before any asynchronous
        // response fills them.
        applyDinFont();
        loadingUtils = new LoadingUtils(getActivity());
        // Builds HTML from string resources, with an orange-highlighted phrase placed between the
        // first two. The visible line breaks come from the br tags, because Html.fromHtml treats
        // plain newlines as spaces.
        String five_content = getString(R.string.five) + "<font color='#fb870d'>“开锁盾”</font>" + getString(R.string.five1) + "<br>" + getString(R.string.five2) + "<br>" + getString(R.string.five3);
        // Turns literal backslash-n sequences in the resource text into newline characters before
        // parsing.
        five_content = five_content.replace("\\n", "\n");
        tv_five_content.setText(Html.fromHtml(five_content));
        userDao = new BaseDao<UserData>(getActivity());
        // Requires at least one stored UserData row; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        merchantId = userDao.loadAll(UserData.class).get(0).getMerchantId();
        // Pull-down refresh is on, while auto load-more and both overscroll effects are off.
        // WorkTableRefreshListener receives this fragment so its refresh handling can call back
        // into it.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new WorkTableRefreshListener(this));
        // loadAllData sends four independent requests. The profile request, the version-file check
        // and the notice request that follow are not part of loadAllData, so calling loadAllData
        // alone does not repeat them.
        loadAllData();
        requestUserProfile();
        initVersionCheck();
        requestNotice();
        // The title scroll listener is attached only on API 23 (M) and above; on older versions
        // scrolling never reaches TitleScrollListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_view.setOnScrollChangeListener(new TitleScrollListener(this));
        }
    }

    /**
     * Fires the card, task, promoter-record and balance requests back to back without waiting on
     * each other, so their callbacks may arrive in any order.
     */
    final void loadAllData() {
        requestCardInfo();
        requestTaskInfo();
        requestRecordCount();
        requestUserTasks();
    }

    @OnClick({R.id.ll_tools_order, R.id.tv_use_card, R.id.tv_tojoin_card, R.id.tv_edit_card, R.id.ll_tools_lease, R.id.tv_lookpaper, R.id.ll_tools_invoice, R.id.tv_retime, R.id.tv_grade_up, R.id.ll_tools_card, R.id.iv_copy, R.id.tv_check, R.id.tv_buy, R.id.tv_use, R.id.tv_totask, R.id.tv_recommend_look, R.id.tv_tojoin_company, R.id.tv_tobuy, R.id.tv_copyurl, R.id.tv_paper_use})
    void click(View view) {
        Intent intent = new Intent();
        // the tool entries first depend on the card state
        if (Arrays.asList(new Integer[]{R.id.ll_tools_order, R.id.ll_tools_card, R.id.ll_tools_invoice}).contains(view.getId())) {
            // With cardType 1, 5 or 6, the three tool entries are redirected and the method
            // returns. For example, cardType 6 plus a tap on ll_tools_invoice shows the renewal
            // prompt and never opens InvoiceActivity. With cardType 2 the same tap falls through
            // to the InvoiceActivity case below.
            if (cardType == 1) {
                MobclickAgent.onEvent(getActivity(), "tools_card");
                intent.setClass(getActivity(), CardGuiNewActivity.class);
                startActivity(intent);
                return;
            }
            if (cardType == 5) {
                intent.setClass(getActivity(), EditCardNewActivity.class);
                intent.putExtra("orign", 2);
                startActivity(intent);
                return;
            }
            // A new CustomDialog is built on every tap, and both of its buttons get listeners that
            // hold this fragment.
            if (cardType == 6) {
                confirmDialog = null;
                confirmDialog = new CustomDialog(getActivity(), "温馨提示", "VIP已过期，请及时续费", 1, "去续费", "取消");
                confirmDialog.setNegativeCallback(new WorkTableTipCancelListener(this));
                confirmDialog.setPositiveCallback(new WorkTableTipConfirmListener(this));
                confirmDialog.buildTimeDialog();
                confirmDialog.show();
                return;
            }
        }

        switch (view.getId()) {
            case R.id.tv_buy:
                // Fetches the card price; the response is handled by PromoterDialogCallback.
                requestCardPrice();
                break;
            case R.id.tv_check:
                // Cases 1, 2, 4, 7 and 8 also record an analytics event. Case 1 sends a server
                // request instead of starting an activity directly.
                switch (taskType) {
                    case 1:
                        MobclickAgent.onEvent(getActivity(), "task_real_name");
                        startRealNameVerify();
                        break;
                    case 2:
                        MobclickAgent.onEvent(getActivity(), "task_skill");
                        intent.setClass(getActivity(), MySkillsActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(getActivity(), MarginActivity.class);
                        startActivity(intent);
                        break;
                    case 4: {
                        MobclickAgent.onEvent(getActivity(), "task_study");
                        // The extra is a nested Bundle stored under the key exam and holding the
                        // int exam = 1, so the receiver must read the Bundle first and then the
                        // int.
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("exam", 1);
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), StudyVideoActivity.class);
                        intent1.putExtra("exam", bundle1);
                        startActivity(intent1);
                        break;
                    }
                    case 5:
                        intent.setClass(getActivity(), CheckActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getActivity(), ServiceActivity.class);
                        startActivity(intent);
                        break;
                    case 7: {
                        MobclickAgent.onEvent(getActivity(), "task_gift");
                        Intent i2 = new Intent();
                        // Type 2 is passed here, while the tv_retime entry opens the same screen
                        // with no type extra.
                        i2.putExtra("type", 2);
                        i2.setClass(getActivity(), GiftGoodsActivity.class);
                        startActivity(i2);
                        break;
                    }
                    case 8:
                        MobclickAgent.onEvent(getActivity(), "tools_card");
                        intent.setClass(getActivity(), CardGuiNewActivity.class);
                        startActivity(intent);
                        break;
                    case 9:
                        intent.setClass(getActivity(), RecommentWebActivity.class);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setClass(getActivity(), LeaseActivity.class);
                        startActivity(intent);
                        break;
                    case 11:
                        startActivity(new Intent(getActivity(), InsuranceWebActivity.class));
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_retime:
                startActivity(new Intent(getActivity(), GiftGoodsActivity.class));
                break;
            case R.id.tv_totask:
                // Posts a ToTaskBean on the default EventBus instead of navigating; whatever
                // subscribes to it decides what happens next.
                EventBus.getDefault().post(new ToTaskBean());
                break;
            case R.id.tv_use:
            case R.id.tv_use_card:
            case R.id.tv_paper_use:
                // Three different buttons share this destination and the type 4 extra.
                intent.putExtra("type", 4);
                intent.setClass(getActivity(), NewsPersonActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recommend_look:
                intent.setClass(getActivity(), HoldLableActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_tojoin_company:
                intent.setClass(getActivity(), RecruitmentActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_grade_up:
                intent.setClass(getActivity(), GradeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_edit_card:
                intent.setClass(getActivity(), EditCardNewActivity.class);
                intent.putExtra("orign", 2);
                startActivity(intent);
                break;
            case R.id.tv_tojoin_card:
                // Unlike the tool entries, cardType 6 here opens the gift goods screen directly
                // instead of the renewal prompt. cardType 2 opens the card-order web page with a
                // fixed title.
                if (cardType == 1) {
                    MobclickAgent.onEvent(getActivity(), "tools_card");
                    intent.setClass(getActivity(), CardGuiNewActivity.class);
                    startActivity(intent);
                } else if (cardType == 6) {
                    startActivity(new Intent(getActivity(), GiftGoodsActivity.class));
                } else if (cardType == 2) {
                    Intent intent1 = new Intent(getActivity(), WebShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "名片内容");
                    bundle.putString("url", AppConfig.cardOrderUrl);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else if (cardType == 5) {
                    intent.setClass(getActivity(), EditCardNewActivity.class);
                    intent.putExtra("orign", 2);
                    startActivity(intent);
                } else {
                    ToastUtils.show("页面数据存在异常，请刷新后重试");
                }
                break;
            case R.id.tv_tobuy:
                intent.setClass(getActivity(), GiftGoodsDetailActivity.class);
                intent.putExtra("id", 4);
                intent.putExtra("type", 1);
                // Forwards the raw cardType code under isHaveCard.
                intent.putExtra("isHaveCard", cardType);
                startActivity(intent);
                break;
            case R.id.ll_tools_order:
                // Reached only when cardType is none of 1, 5 or 6, because the check at the top
                // returns for those values.
                startActivity(new Intent(getActivity(), IntroduceActivity.class));
                break;
            case R.id.ll_tools_card:
                intent.setClass(getActivity(), ShareWxFriendActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_tools_invoice:
                MobclickAgent.onEvent(getActivity(), "invoice");
                intent.setClass(getActivity(), InvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_tools_lease:
                intent.setClass(getActivity(), LeaseActivity.class);
                // The shopping URL is completed by appending the current token.
                intent.putExtra("url", ApiUrls.shoppingUrl + AppConfig.token);
                startActivity(intent);
                break;
            case R.id.iv_copy: {
                // Copies the trimmed text of et_stringcode as plain text under the label Label,
                // then confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", et_stringcode.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("已复制到剪切板");
                break;
            }
            case R.id.tv_copyurl: {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies a fixed detail URL built from shoppingDetailsUrl and a constant suffix.
                ClipData clip = ClipData.newPlainText("Label", ApiUrls.shoppingDetailsUrl + "139");
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("已复制到剪切板");
                break;
            }
            case R.id.tv_lookpaper:
                // Marks the source as home for LookPaperActivity.
                intent.putExtra("from", "home");
                intent.setClass(getActivity(), LookPaperActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean bean) {
        switch (bean.getType()) {
            case 11:
                requestCardInfo();
                requestTaskInfo();
                requestUserTasks();
                break;
            case 12:
                requestTaskInfo();
                requestUserTasks();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView; without it this fragment would stay subscribed
        // after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * width is given in dp and converted by DensityUtils.dp2px for each of the four buttons. Each
     * button's parent must be a LinearLayout, or the cast throws ClassCastException.
     * setLayoutParams is called again so the changed width takes effect in the next layout.
     */
    public void setButtonWidth(int width) {
        LinearLayout.LayoutParams layoutparamls = (LinearLayout.LayoutParams) tv_grade_up
                .getLayoutParams();
        layoutparamls.width = DensityUtils.dp2px(getActivity(), width);
        LinearLayout.LayoutParams layoutparamls1 = (LinearLayout.LayoutParams) tv_edit_card
                .getLayoutParams();
        layoutparamls1.width = DensityUtils.dp2px(getActivity(), width);

        LinearLayout.LayoutParams layoutparamls2 = (LinearLayout.LayoutParams) tv_tojoin_card
                .getLayoutParams();
        layoutparamls2.width = DensityUtils.dp2px(getActivity(), width);

        LinearLayout.LayoutParams layoutparamls3 = (LinearLayout.LayoutParams) tv_use_card
                .getLayoutParams();
        layoutparamls3.width = DensityUtils.dp2px(getActivity(), width);

        tv_grade_up.setLayoutParams(layoutparamls);
        tv_edit_card.setLayoutParams(layoutparamls1);
        tv_tojoin_card.setLayoutParams(layoutparamls2);
        tv_use_card.setLayoutParams(layoutparamls3);
    }

    @Override
    public void onCheckerDownloading(int i) {
        // Progress is shown only when isUpgrade is 2; for other values the download runs without a
        // progress dialog.
        if (versionBean.getData().getIsUpgrade() == 2) {
            showDownloadProgress(i);
        }
    }

    @Override
    public void onCheckerDownloadSuccess(File file) {
        if (versionBean.getData().getIsUpgrade() == 2) {
        }
        // Closes every update dialog once the download reports success.
        dismissDialogs();
    }

    @Override
    public void onCheckerDownloadFail() {
        // The order matters: dismissDialogs also closes alertDialog, so it must run before
        // showRetryDialog, or the retry prompt would be closed right after opening.
        dismissDialogs();
        showRetryDialog();
    }

    @Override
    public void onStartDownload() {

    }

    public void showRetryDialog() {
        // Built only on the first failure and reused afterwards. Back presses and outside taps
        // cannot cancel it, so the user must choose confirm or cancel.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.versionchecklib_download_fail_retry))
                    .setPositiveButton(getString(R.string.versionchecklib_confirm), new WorkTableUpdateClickListener(this))
                    .setNegativeButton(getString(R.string.versionchecklib_cancel), new CancelRetryClickListener(this))
                    .create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
        }
        alertDialog.show();
    }

    private void dismissDialogs() {
        // Each dialog is checked for null and for visibility, so calling this with nothing open
        // does nothing.
        if (versionDialog != null && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void startDownload() {
        // Needs both versionBean and versionParams to be set. This fragment is passed as the
        // listener, so progress and results come back through the methods above.
        ApkUtils.downloadApk(getActivity(), versionBean.getData().getUpdateUrl(), versionParams, this, null);
    }

    final void showVersionDialog(String content, String version, final boolean forceUpdate) {
        // The listener is installed on VersionDialog itself after show, and it carries forceUpdate
        // into VersionDialogCallback2.
        versionDialog = VersionDialog.newInstance(getActivity(), content, version, forceUpdate);
        versionDialog.show();
        VersionDialog.setVersionDialogListener(new VersionDialogCallback2(this, forceUpdate));
    }

    public void showDownloadProgress(int progress) {
        LogUtils.logDebug("----showLoadingDialog()");
        // The dialog and its view are created on the first progress report only; later calls just
        // update the bar and label and call show again.
        if (loadingDialog == null) {
            loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_version_update_loading_progress, null);
            loadingDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setView(loadingView)
                    .create();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(new DownloadCancelListener(this));
        }

        ProgressBar progressBar = loadingView.findViewById(R.id.version_loading);
        TextView textView = loadingView.findViewById(R.id.progress);
        // The progress value fills the resource format and also sets the bar. For example, 42
        // produces the formatted text for 42 and moves the bar to 42.
        textView.setText(String.format(getString(R.string.versionchecklib_progress), progress));
        progressBar.setProgress(progress);
        loadingDialog.show();
    }

    final void requestPopupAd() {
        // The type code pop_ad appears both in the signed string and in the URL path; no token
        // header is sent.
        String signData = SignUtils.sign("&typeCode=pop_ad");
        OkHttpUtils.get().url(ApiUrls.appPopupUrl + "pop_ad")
                .params(CommonUtils.buildParams(signData))
                .tag(getActivity())
                .build()
                .execute(new PopupAdCallback2(this));
    }

    public void requestUserProfile() {
        // The token is both part of the signed string and sent as a header; the response goes to
        // XgInfoCallback2.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new XgInfoCallback2(this));
    }

    private void requestCardInfo() {
        // POSTs a JSON BaseRequestVo that carries only the signature. It is tagged with this
        // fragment, unlike most requests here, which are tagged with the activity; OkHttpUtils can
        // cancel requests by tag.
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        String signData = SignUtils.sign();
        baseRequestVo.setSignData(signData);
        String params = new Gson().toJson(baseRequestVo);
        OkHttpUtils.postString().url(ApiUrls.homeCardUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params)
                .tag(this)
                .build()
                .execute(new CardStatusCallback2(this));
    }

    final void requestUserStatus() {
        // Sends the same signed body as requestCardInfo, but to the user status URL, and
        // CardDetailCallback handles the response.
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        String signData = SignUtils.sign();
        baseRequestVo.setSignData(signData);
        String params = new Gson().toJson(baseRequestVo);
        OkHttpUtils.postString().url(ApiUrls.userStatusUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params)
                .tag(getActivity())
                .build()
                .execute(new CardDetailCallback(this));
    }

    private void requestTaskInfo() {
        // isHeBei is 1 when AppConfig.city contains the Hebei province name and 0 otherwise,
        // including for an empty city; a null city throws NullPointerException.
        boolean hbcity = AppConfig.city.contains("河北");
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        TaskVo taskVo = new TaskVo();
        taskVo.setSignData(sign);
        taskVo.setIsHeBei(hbcity ? 1 : 0);
        OkHttpUtils.postString().url(ApiUrls.homeTaskUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(taskVo))
                .tag(getActivity())
                .build()
                .execute(new HomeTaskCallback(this));
    }

    private void requestRecordCount() {
        // The signature covers no extra fields, and like requestCardInfo the request is tagged
        // with the fragment.
        String sign = SignUtils.sign();
        OkHttpUtils.get().url(ApiUrls.promoterInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildParams(sign))
                .build()
                .execute(new PromoterCallback(this));
    }

    private void requestCardPrice() {
        // Triggered by tv_buy. It sends the same signed body as requestCardInfo to the promoter
        // save URL.
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        String signData = SignUtils.sign();
        baseRequestVo.setSignData(signData);
        String params = new Gson().toJson(baseRequestVo);
        OkHttpUtils.postString().url(ApiUrls.promoterSaveUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params)
                .tag(getActivity())
                .build()
                .execute(new PromoterDialogCallback(this));
    }

    private void requestUserTasks() {
        // Loads the balance data; both event types in onEventMainThread request it again.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.balanceDataUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new TableBalanceCallback(this));
    }

    private void startRealNameVerify() {
        // The loading indicator is shown before the request is built; RealNameCheckCallback
        // receives the response.
        loadingUtils.showLoading();
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        baseRequestVo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString().url(ApiUrls.faceFailUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseRequestVo))
                .tag(getActivity())
                .build()
                .execute(new RealNameCheckCallback(this));
    }

    private void applyDinFont() {
        // The same bundled font asset is applied to 17 labels, one call each.
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_icon_money);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_icon_money1);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_icon_money2);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_icon_money3);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_monthmoney);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_xgmoney);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_xgscore);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_allmoney);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_grade);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_grade_unit);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_look_num);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_look_unit);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_recommend_num);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_recommend_unit);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_five_count);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_five_used);
        CommonUtils.setFontFromAsset(getActivity(), "fonnts/DIN Alternate Bold.ttf", tv_five_on);
    }

    private void initVersionCheck() {
        // Builds the parameters that startDownload later uses: the download directory from
        // VersionLibHelper, with forced redownload off.
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setDownloadApkPath(VersionLibHelper.getDownloadPath());
        builder.setForceRedownload(false);
        versionParams = builder.build();
        // The expected APK path is the download directory followed by a file name, taken from a
        // resource formatted with the package name.
        String filePath = versionParams.getDownloadApkPath() + getActivity().getApplicationContext().getString(R.string.versionchecklib_download_apkname, getActivity().getApplicationContext().getPackageName());
        // A file that ApkUtils.checkApkFile rejects is deleted. Any exception during deletion is
        // swallowed, so it does not stop loadData.
        if (!ApkUtils.checkApkFile(getActivity().getApplicationContext(), filePath)) {
            try {
                LogUtils.logDebug("----删除本地apk");
                File file = new File(filePath);
                file.delete();
            } catch (Exception e) {
            }
        }
    }

    private void requestNotice() {
        String signData = SignUtils.sign();
        // The path segments /1 and /2 are fixed, and this request sends no token header.
        OkHttpUtils.get().url(ApiUrls.noticeUrl + "/1" + "/2")
                .params(CommonUtils.buildParams(signData))
                .tag(getActivity())
                .build()
                .execute(new NoticeCallback(this));
    }

}
