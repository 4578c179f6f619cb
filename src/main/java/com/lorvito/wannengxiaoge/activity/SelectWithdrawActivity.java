/*
 * Lets the user pick a withdrawal account, enter an amount and submit a withdrawal request. The
 * account is picked in BindAccountActivity; onActivityResult stores it and sets type (1 bank card,
 * 2 Alipay, judged by the icon shown). It also refreshes the balance, the hint and the notice
 * list. The submit click checks, in order, the account, the card prefix, the amount against the
 * balance, and the minimum. It then calls submitWithdraw directly when from is "xgcard", or shows
 * an identity dialog first. submitWithdraw sends one of two signed JSON requests depending on
 * from, using the shared account, type, code and from fields.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequestBankCardVo;
import com.lorvito.wannengxiaoge.PassBean.RequestXgWithdrawApplyVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.WithdrawAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.BankInfo;
import com.lorvito.wannengxiaoge.bean.Describe;
import com.lorvito.wannengxiaoge.bean.SMSBean;
import com.lorvito.wannengxiaoge.dialog.VerifyIdentityDialog;
import com.lorvito.wannengxiaoge.utils.ActivityCallbackHelper;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectWithdrawActivity extends BaseActivity {
    @BindView(R.id.select_layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.select_layout_bind)
    RelativeLayout layoutSelect;
    @BindView(R.id.select_rv_describe)
    RecyclerView describeRv;
    @BindView(R.id.select_edt_money)
    EditText moneyEdt;
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;
    @BindView(R.id.select_shouxu)
    TextView shouxuTv;
    @BindView(R.id.income_submit)
    TextView income_submit;
    @BindView(R.id.select_account)
    ImageView accountImg;
    @BindView(R.id.branch_tv)
    TextView branchTv;
    @BindView(R.id.tv_explain)
    LinearLayout tv_explain;
    @BindView(R.id.arrow)
    ImageView imgArrow;

    CustomDialog confirmDialog;
    String tel;
    VerifyIdentityDialog verifyDialog;
    /**
     * Stays null until onActivityResult receives result 1 or 2; the submit click refuses to go on
     * while it is null.
     */
    AccountBean.DataBean account = null;
    private ArrayList<Describe> describeList = new ArrayList<>();
    private WithdrawAdapter describeAdapter;
    LoadingUtils loadingUtils;
    /**
     * Sent, and included in the signature, only in the request for sources other than "xgcard".
     */
    String code;
    boolean flag=false;
    /**
     * 0 means no account chosen yet, 1 bank card, 2 Alipay; submitWithdraw turns 1 into 3, and the
     * submit checks treat 3 like 1.
     */
    Integer type=0;
	/**
	 * Comes from the "from" extra and selects the balance source, the minimum-amount rule and
	 * which request submitWithdraw sends.
	 */
	String from="";
	private String extraMoney;
	private String inputMoney;

	@Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_withdraw;
    }

    @Override
    public void initWithContext(Context context) {
        immersionBar.g(false).a().f();
		// Submit starts in the grey style; onActivityResult switches to the highlighted style once
		// an account is chosen and the amount field has text.
		income_submit.setBackgroundResource(R.drawable.fff2f2f2dp22);
		income_submit.setTextColor(getResources().getColor(R.color.weixiuhui));

		CommonUtils.setFontFromAsset(this,"fonnts/DIN Alternate Bold.ttf",tv_allmoney);
		tel = getIntent().getStringExtra("tel");
		from=getIntent().getStringExtra("from");
		extraMoney = getIntent().getStringExtra("money");
		// The passed balance is shown only when opened from "mine". For example, "12.5" is shown
		// as "12.50", and a missing extra shows "0.00".
		if(from != null){
			if(from.equals("mine")){
				DecimalFormat df = new DecimalFormat("0.00");
				String money = extraMoney != null ? extraMoney: "0.00";
				double moneys = Double.valueOf(money);
				String cashMon = df.format(moneys);
				tv_allmoney.setText(cashMon);
			}
		}

        loadingUtils=new LoadingUtils(this);
        //添加数据
        initDescribeList();
        // The touch listener, text watcher and account callback are registered once here and keep
        // a reference to this activity.
        moneyEdt.setOnTouchListener(new MoneyTouchListener(this));
		moneyEdt.addTextChangedListener(new MoneyTextWatcher(this));
        ActivityCallbackHelper.of(this).setCallback(new AccountSelectCallback(this));
    }

	@Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fills the notice list shown under the form; onActivityResult later rebuilds it for the
     * chosen account type.
     */
    private void initDescribeList(){
    	describeList.add(new Describe("1.发起提现申请后，万能名片收入最迟次日即可到账，其他收入由工作人员每月9号、19号、29号集中处理，并在各工作日子内由财务人员进行打款"));
    	describeList.add(new Describe("2.请确保绑定的银行卡卡号、开户行名称等信息正确，因银行卡信息不正确导致打卡失败的，需等到下一个提现日处理"));
    	describeList.add(new Describe("3.提现金额小于100元时扣除2元手续费，大于100元不收取手续费"));
    	
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        describeRv.setLayoutManager(linearLayoutManager);
        describeAdapter=new WithdrawAdapter(R.layout.description_layout,describeList,this);
        describeRv.setAdapter(describeAdapter);
    }

    /**
     * Handles back, the income link, the account picker and submit.
     */
    @OnClick({R.id.select_img_back, R.id.select_layout_bind, R.id.income_submit, R.id.select_tv_income})
    void click(View view) {
        Intent intent=null;
        switch (view.getId()){
            case R.id.select_img_back:
                finish();
                break;
            case R.id.select_tv_income:
                intent=new Intent();
                intent.putExtra("from",from);
                intent.setClass(SelectWithdrawActivity.this,WithdrawDepositActivity.class);
                startActivity(intent);
                break;
            case R.id.select_layout_bind:
                intent=new Intent();
                intent.setClass(SelectWithdrawActivity.this,BindAccountActivity.class);
                intent.putExtra("tel",tel);
	            intent.putExtra("from",from);
                // Request code 1 is not checked in onActivityResult; only the result code chooses
                // bank card or Alipay.
                startActivityForResult(intent,1);
                break;
            case R.id.income_submit:
                // Both a chosen type and a returned account are needed before any amount check.
                if((type==0)||(account==null)){
                    showToast("请选择提现账号");
                	}else{

                		// 如果选中了银行卡
                    if(type!=2){
                		// 判断是哪家银行
                        boolean isSupportBank=true;
                        // Card numbers shorter than 8 digits skip the prefix check entirely. For
                        // 1234567890123456 the prefixes compared are 123456 and 12345678.
                        if(account.getBankCardNo()!=null&&account.getBankCardNo().length()>=8){
                            String bankNumber=account.getBankCardNo().substring(0,6);
                            String bankNumber2=account.getBankCardNo().substring(0,8);
                            // A match on the first 6 or 8 digits clears isSupportBank and opens
                            // the unsupported-bank dialog; any other number lets the submit
                            // continue.
                            for(long bank: BankInfo.NOSUPPORTBANK){
                                if((bank+"").equals(bankNumber)||(bank+"").equals(bankNumber2)){
                                    isSupportBank=false;
                                }
                            }
                            if(!isSupportBank){
                                showUnsupportedBankDialog();
                                return;
                            }
                        }
                    }

                		// 如果 提现金额
                		if(moneyEdt.getText().toString().equals("")){
                			showToast("请填写提现金额");
                		}else{

                			// A non-numeric amount makes Double.valueOf throw here, which shows
                			// the format-error toast and stops the submit.
                			try {

								// 如果是 xgcard 提现
		                		if(from.equals("xgcard")){
									// 比较 提现金额和 账户余额
		                			Double acc = Double.valueOf(moneyEdt.getText().toString());
									// For "xgcard" the balance is the account string, with null
									// read as 0. For example, an amount of 50 against a balance of
									// 30 shows the low-balance toast.
									Double money = Double.valueOf(account.getAccount()== null ? "0" : account.getAccount());

									// 如果 提现金额大于余额
		                			if(acc > money){
		        				    	showToast("您的余额小于提现金额");
		        				    	return;
		        				    }
		        				}else {
		        					// 如果选中的是 支付宝
		        					if(type!=1&&type!=3){
										// 比较 提现金额和 账户余额  Money
										Double acc = Double.valueOf(moneyEdt.getText().toString());
										// Only type 2 (Alipay) reaches this branch; bank card
										// types 1 and 3 compare against the withdrawable money
										// instead.
										Double money = Double.valueOf(account.getAlipayAmount()== 0 ? "0" : (account.getAlipayAmount() + ""));
										if(acc > money){
											showToast("您的余额小于提现金额");
											return;
										}
									}else{
										// 比较 提现金额和 账户余额  Money
										Double acc = Double.valueOf(moneyEdt.getText().toString());
										Double money = Double.valueOf(account.getAygWithdrawMoney() == 0 ? "0" : (account.getAygWithdrawMoney() + ""));
										if(acc > money){
											showToast("您的余额小于提现金额");
											return;
										}
									}
		        				}
							}catch (Exception e){
                				showToast("格式错误");
                				return;
							}
		                	
		                	// The text already parsed inside the try, so these repeated parses
		                	// cannot fail. "xgcard" only rejects amounts of 0 or less, while other
		                	// sources need at least 2.1.
		                	if(from.equals("xgcard") && Double.valueOf(moneyEdt.getText().toString()) <=0 ){
		                		showToast("提现金额不得少于2.1元！");
		                	}else {

		                		if(!from.equals("xgcard")){
			                        if(Double.valueOf(moneyEdt.getText().toString()) < 2.1){
										showToast("提现金额不得少于2.1元！");
									}else{
										// The dialog is created once and reused; each show
										// refreshes the phone number, clears the previous code and
										// installs a fresh listener.
										if(verifyDialog==null){
											verifyDialog=new VerifyIdentityDialog(this,R.style.Custom_Dialog);
										}
										verifyDialog.show();
										verifyDialog.setPhone(tel);
										verifyDialog.clearCode();
										verifyDialog.setListener(new VerifyIdentityCallback(this));
									}
			                	}else{
			                		// "xgcard" withdrawals skip identity verification and submit
			                		// at once.
			                		submitWithdraw();
			                	}
		                	}
        				}
                	}
                break;
        }
    }

    public static void showSoftKeyboard(EditText editText){
        // Focusability is set first so requestFocus can succeed before the keyboard is requested.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }


    public static void hideSoftKeyboard(BaseActivity activity, EditText editText) {
        InputMethodManager inputManager =
                (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup may return null, so hiding is attempted only when a manager exists.
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(),0);
        }
    }

    private void showUnsupportedBankDialog() {
		// A new dialog is built on each call; "去修改" and "取消" get separate callbacks, and
		// buildTimeDialog runs before show.
		confirmDialog = null;
		confirmDialog = new CustomDialog(this, "温馨提示", "暂不支持此银行卡，您可以修改后进行提现",
        		1, "去修改", "取消");
		confirmDialog.setPositiveCallback(new ConfirmDialogPositiveCallback(this));
		confirmDialog.setNegativeCallback(new ConfirmDialogNegativeCallback(this));
		confirmDialog.buildTimeDialog();
		confirmDialog.show();
	}


    /**
     * 选择提现方式回调+修改银行卡回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results 1 and 2 carry an account under "data"; any other result keeps the
		// previously chosen account.
		if((resultCode==1)||(resultCode==2)){
			account = (AccountBean.DataBean) data.getSerializableExtra("data");
		}

		if(account != null){
			// Both branches leave submit clickable; only the style reflects whether an amount has
			// been entered.
			if(moneyEdt.getText().toString().trim() == null || moneyEdt.getText().toString().trim().length() <= 0){
				income_submit.setBackgroundResource(R.drawable.fff2f2f2dp22);
				income_submit.setTextColor(getResources().getColor(R.color.weixiuhui));
				income_submit.setClickable(true);
			}else{
				income_submit.setBackgroundResource(R.drawable.getorder);
				income_submit.setTextColor(getResources().getColor(R.color.white));
				income_submit.setClickable(true);
			}
		}

		String cashMon = "0";
		Double money = 0.0;
		// Result 1 is a bank card. The balance source depends on from, and the notice list is
		// rebuilt with the 100-yuan fee threshold and selection 0.
		if(resultCode==1) {
			accountImg.setImageResource(R.mipmap.icon_bank);
			type=1;
			updateAccountInfo(1);
			// 如果是 xgcard 提现，显示该账户余额
			if(from.equals("xgcard")){
				money=Double.parseDouble(account.getAccount() == null ? "0" : account.getAccount());
				// Plain concatenation keeps one decimal, e.g. 100 becomes "100.0", while the other
				// branch's "0.##" format gives "100".
				cashMon = money + "";
			}else {
				money = account.getAygWithdrawMoney();
				DecimalFormat df = new DecimalFormat("0.##");
				cashMon = df.format(money);
			}
			// The hint always uses "0.##", so 12.50 appears as "12.5".
			moneyEdt.setHint("当月最多可提现" + new DecimalFormat("0.##").format(money));
			tv_allmoney.setText(cashMon);
			if(describeAdapter!=null) {
				describeAdapter.setSelectedPosition(0);
				describeList.clear();
				describeList.add(new Describe("1.发起提现申请后，万能名片收入最迟次日即可到账，其他收入由工作人员每月9号、19号、29号集中处理，并在各工作日子内由财务人员进行打款"));
				describeList.add(new Describe("2.请确保绑定的银行卡卡号、开户行名称等信息正确，因银行卡信息不正确导致打卡失败的，需等到下一个提现日处理"));
				describeList.add(new Describe("3.提现金额小于100元时扣除2元手续费，大于100元不收取手续费"));
				describeAdapter.setNewData(describeList);
			}
		} else if(resultCode == 2){
			accountImg.setImageResource(R.mipmap.icon_alipy);
			type=2;
			updateAccountInfo(2);
			// 如果是支付宝提现
			money = Double.valueOf(account.getAlipayAmount() != null ? (account.getAlipayAmount() + "") : "0");

			DecimalFormat df = new DecimalFormat("0.##");
			cashMon = df.format(money);
			moneyEdt.setHint("支付宝最多可提现" + cashMon);
			tv_allmoney.setText(cashMon + "");

			if(describeAdapter!=null) {
				describeList.clear();
				describeList.add(new Describe("1.发起提现申请后，万能名片收入最迟次日即可到账，其他收入由工作人员每月9号、19号、29号集中处理，并在各工作日子内由财务人员进行打款"));
				describeList.add(new Describe("2.请确保绑定的银行卡卡号、开户行名称等信息正确，因银行卡信息不正确导致打卡失败的，需等到下一个提现日处理"));
				describeList.add(new Describe("3.提现金额小于1000元时扣除2元手续费，大于1000元不收取手续费"));
				describeAdapter.setSelectedPosition(1);
				describeAdapter.setNewData(describeList);
			}
		}
	}

	/**
     * 更新提现账户信息<br>
     * @param account
     */
    private void updateAccountInfo(int account) {
    	accountImg.setVisibility(View.VISIBLE);
    	
		String bankName = "支付宝";
		String tel = "";
    	if(account == 1 && this.account != null){
            bankName = this.account.getBankCardName();
            tel = this.account.getBankCardNo();
            // Bank accounts show the card name followed by the last four digits only; Alipay shows
            // the masked Alipay account.
            tel = tel.substring(tel.length() - 4);
        }else{
        	tel = CommonUtils.maskMiddleDots(this.account.getAlipayAccount());
        }
        branchTv.setText(bankName + tel);
    }

	/**
	 * 提交提现申请
	 */
	final void submitWithdraw() {

		// Bank card requests are sent with type 3; the field keeps that value after this call.
		if(type==1){
			type=3;
		}

		loadingUtils.showLoading();

		// Trimmed once here and reused by both request paths.
		inputMoney = moneyEdt.getText().toString().trim();

		// 如果是 xgcard 银行卡提现
		if(from.equals("xgcard")){
			// 签名
			String signString = SignUtils.sign("&realName=" + account.getRealName() + "&bankCardNo="
					+ account.getBankCardNo() + "&openAccountBranch=" + account.getOpenAccountBranch() + "&openAccountCity="
					+ account.getOpenAccountCity() + "&merchantId=" + AppConfig.merchantId);

			// 获取提现url
			String cashUrl = ApiUrls.cashsUrl;

			// 获取商户号
			String merCha = AppConfig.merchantId;

			// 获取请求对象
			RequestBankCardVo requestBankCardVo = new RequestBankCardVo();
			requestBankCardVo.setSignData(signString);
			requestBankCardVo.setRealName(account.getRealName());
			requestBankCardVo.setBankCardName(account.getBankCardName());
			requestBankCardVo.setBankCardNo(account.getBankCardNo());
			requestBankCardVo.setOpenAccountBranch(account.getOpenAccountBranch());
			requestBankCardVo.setOpenAccountCity(account.getOpenAccountCity());
			requestBankCardVo.setMoney(inputMoney);
			requestBankCardVo.setMerchantId(merCha);

			// 请求json
			Gson gson = new Gson();
			String json = gson.toJson(requestBankCardVo);
			// Tagging the request with the activity groups it under this screen;
			// WithdrawBankCardCallback handles the reply.
			OkHttpUtils.postString()
					.url(cashUrl)
					.mediaType(MediaType.parse("application/json; charset=utf-8"))
					.content(json)
					.tag(SelectWithdrawActivity.this)
					.build()
					.execute(new WithdrawBankCardCallback(SelectWithdrawActivity.this));


		}else {

			// 提现申请网络请求
			String signString = SignUtils.sign("&token=" + AppConfig.token + "&code=" + code);
			String url =ApiUrls.aygWithdrawApplyUrl;
			RequestXgWithdrawApplyVo vo = new RequestXgWithdrawApplyVo();
			vo.setMoney(Double.valueOf(inputMoney));
			vo.setCode(code);
			vo.setType(type);
			vo.setSignData(signString);
			Gson gson = new Gson();
			String json = gson.toJson(vo);
			OkHttpUtils.put()
					.url(url)
					.addHeader(AppConfig.tokenHeader, AppConfig.token)
					.requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
					.tag(this)
					.build()
					.execute(new WithdrawApplyCallback(this));
		}
	}

	/**
	 *网络请求验证码
	 */
	final void requestSmsCode() {

		// The signed string and the JSON body carry the same phone and type values.
		String signData = SignUtils.sign("&phone=" + tel + "&type=4");
		Gson gson = new Gson();
		SMSBean smsBean = new SMSBean();
		smsBean.setPhone(tel);
		smsBean.setType("4");
		smsBean.setSignData(signData);
		String json = gson.toJson(smsBean);
		OkHttpUtils.postString().url(ApiUrls.smsUrl)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.content(json).build().execute(new SmsCodeCallback(this));
	}
}
