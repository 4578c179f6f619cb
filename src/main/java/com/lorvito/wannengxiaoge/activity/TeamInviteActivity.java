/*
 * Shows a supplier team in one of two modes. For a member already in the team (origin 1) it shows
 * a quit button; for a pending invitation it shows refuse and join buttons. refreshInfo reads
 * origin and the bean that readExtras stored, so readExtras has to run before initWithContext.
 * Clicks lead either to dialogs or to signed JSON POST requests, whose results go to callback
 * classes that hold this activity. sendVerifyCode, respondInvite and quitTeam are package-visible
 * so those listener and callback classes can call back in.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.InvitationBean;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.dialog.QuiteTeamDialog;
import com.lorvito.wannengxiaoge.dialog.VerifyIdentityDialog;
import com.lorvito.wannengxiaoge.intoBean.QuiteTeamBean;
import com.lorvito.wannengxiaoge.intoBean.RejectTeamBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class TeamInviteActivity extends BaseActivity {
    private TeamBean teamBean = null;
    private InvitationBean.Suppliers suppliers = null;
    /**
     * 1 means the user is already in the team and teamBean is set; any other value takes the
     * invitation path, where suppliers is set instead.
     */
    private int origin;
    private String groupName;
    /**
     * Team id taken from whichever bean readExtras received. It is used in the invite URL and its
     * signature, and it is passed to the area screen.
     */
    private long suppliersId;
    /**
     * Filled only when origin is 1, so on the invitation path the quit button stops at the
     * empty-phone toast.
     */
    private String phone;
    /**
     * Verification code sent with the quit request; quitTeam reads it, so it has to be assigned
     * before that call.
     */
    String code;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.team_principal)
    TextView teamBoss;
    @BindView(R.id.team_phone)
    TextView teamPhone;
    @BindView(R.id.team_quit)
    TextView quitTv;
    @BindView(R.id.team_refuse)
    TextView refuseTv;
    @BindView(R.id.team_join)
    TextView joinTv;
    LoadingUtils loadingUtils;
    CustomDialog confirmDialog;
    private VerifyIdentityDialog verifyDialog;
    QuiteTeamDialog quitDialog;

    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_team_invite;
    }

    /**
     * 初始化数据方法
     */
    @Override
    public void initData() {

    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * 初始化控件方法
     */
    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "个人中心");
        loadingUtils = new LoadingUtils(this);
        refreshInfo();
    }


    private void refreshInfo() {
        // Origin 1 needs teamBean and origin 2 needs suppliers; with any other combination the
        // text and button visibility stay as the layout defines them.
        if (origin == 1 && teamBean != null) {
            teamName.setText("" + teamBean.getData().getSuppliers().getGroupName());
            teamBoss.setText("" + teamBean.getData().getSuppliers().getSuppliersName());
            teamPhone.setText("" + teamBean.getData().getSuppliers().getSuppliersTel());
            quitTv.setVisibility(View.VISIBLE);
            refuseTv.setVisibility(View.GONE);
            joinTv.setVisibility(View.GONE);
        } else if (origin == 2 && suppliers != null) {
            teamName.setText("" + suppliers.getGroupName());
            teamBoss.setText(suppliers.getSuppliersName());
            teamPhone.setText(suppliers.getSuppliersTel());
            quitTv.setVisibility(View.GONE);
            refuseTv.setVisibility(View.VISIBLE);
            joinTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 读取传递过来的Extras内容
     *
     * @param extras Bundle
     */
    @Override
    public void readExtras(Bundle extras) {
        // getInt returns 0 when the key is missing, and 0 falls into the invitation branch below.
        origin = extras.getInt("origin");
        if (origin == 1) {
            // The data extra must be present and be a TeamBean on this path, or an
            // InvitationBean.Suppliers on the other path, because the following lines read it
            // straight away.
            teamBean = (TeamBean) extras.getSerializable("data");
            suppliersId = teamBean.getData().getSuppliers().getId();
            phone = (String) extras.get("phone");
            groupName = teamBean.getData().getSuppliers().getGroupName();
        } else {
            suppliers = (InvitationBean.Suppliers) extras.getSerializable("data");
            suppliersId = suppliers.getId();
            groupName = suppliers.getGroupName();
        }
    }


    /**
     * 按钮的点击事件
     */
    @OnClick({R.id.team_explain, R.id.team_quit, R.id.team_refuse, R.id.team_join, R.id.team_area,})
    void click(View view) {
        switch (view.getId()) {
            case R.id.team_explain:
                Bundle explainBundle = new Bundle();
                explainBundle.putString("webTitle", "介绍说明");
                explainBundle.putString("webUrl", ApiUrls.gridGzUrl);
                openActivity(WebActivity.class, explainBundle);
                break;
            case R.id.team_quit:
                // phone is empty on the invitation path, so quitting is only offered to a member
                // whose phone was passed in.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号为空，请联系管理员");
                } else {
                    showQuitDialog();
                }
                break;
            case R.id.team_refuse:
                // Type 2 is the refusal value; respondInvite puts it in the URL, the signature and
                // the body.
                respondInvite(2);
                break;
            case R.id.team_join:
                joinTeam();
                break;
            case R.id.team_area:
                Bundle areaBundle = new Bundle();
                areaBundle.putLong("id", suppliersId);
                openActivity(ShowGridActivity.class,areaBundle);
                break;

        }
    }


    private void joinTeam() {
        // The dialog is built once and then reused, so its message keeps the groupName from the
        // first build.
        if (confirmDialog != null) {
            confirmDialog.show();
        } else {
            confirmDialog = new CustomDialog(this, "仅能加入一个团队,团队承接区域内您将拥有优先接单权，是否加入" + groupName + "？", 1, "是", "否");
            confirmDialog.setPositiveCallback(new JoinConfirmListener(this));
            confirmDialog.setNegativeCallback(new JoinCancelListener(this));
            confirmDialog.buildPromptDialog();
            confirmDialog.show();
        }
    }
    /**
     * 展示退出团队确认框
     */
    private void showQuitDialog() {
        if (quitDialog == null) {
            quitDialog = new QuiteTeamDialog(this, R.style.Custom_Dialog);
        }
        // The dialog instance is kept across calls, but its phone and listener are set again on
        // every show.
        quitDialog.show();
        quitDialog.setPhone(phone);
        quitDialog.setListener(new QuitDialogListener(this));
    }

    /**
     * 发送验证码
     */
    final void sendVerifyCode() {
        // The signed string carries phone and type with the same values as the JSON body fields.
        String signParam = SignUtils.sign("&phone=" + phone + "&type=24");
        SMSBean bean = new SMSBean();
        bean.setPhone(phone);
        bean.setType("24");
        bean.setSignData(signParam);
        OkHttpUtils.postString().url(ApiUrls.smsUrl).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).build().execute(new SendCodeCallback(this));
    }

    /**
     * 处理团队邀请
     */
    final void respondInvite(int type) {
        loadingUtils.show();
        // The signature covers token, team id and type. For example, id 15 with type 2 signs
        // "&token=<token>&id=15&type=2" and posts to acceptOrRejectUrl + "15/2".
        String signParem = SignUtils.sign("&token=" + AppConfig.token + "&id=" + suppliersId + "&type=" + type);
        RejectTeamBean bean = new RejectTeamBean();
        bean.setId(suppliersId);
        bean.setType(type);
        bean.setSignData(signParem);
        // The same type value is given to TeamInviteResultCallback together with this activity.
        OkHttpUtils.postString().url(ApiUrls.acceptOrRejectUrl + suppliersId + "/" + type).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).build().execute(new TeamInviteResultCallback(this, type));
    }

    final void quitTeam() {
        loadingUtils.show();
        // If code is still null, Java string concatenation puts the text null into both the
        // signature and the request URL.
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&code=" + code);

        QuiteTeamBean bean = new QuiteTeamBean();
        bean.setCode(code);
        bean.setSignData(sign);

        // The code is appended to the URL path and is also carried in the JSON body.
        OkHttpUtils.postString().url(ApiUrls.suppliersOutUrl + code).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).build().execute(new TeamInviteCallback(this));
    }
}
