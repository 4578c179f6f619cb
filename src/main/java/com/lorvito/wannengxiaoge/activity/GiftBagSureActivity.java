/*
 * Shows a gift bag purchase form, checks the buyer's entries, sends the order and then starts
 * WeChat payment. initWithContext reads the bag, counts and type from the launching Intent, fills
 * in the price and image, requests user info and builds the size picker. click handles the size,
 * address and submit taps. On submit it checks the fields in a fixed order and posts a signed JSON
 * order. payWithWechat turns the stored bond response into a unified order request. A chosen
 * address comes back through onActivityResult with request code 3, and an EventBus event of type 2
 * closes the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.bean.CashDepositBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.dialog.GiftBagDialog;
import com.lorvito.wannengxiaoge.intoBean.GiftBagBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.lorvito.wannengxiaoge.view.glide.GlideRoundTransform;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen is set up in initWithContext and not in initData or readExtras, which are empty here,
 * so all Intent reading and view filling happens there.
 */
public class GiftBagSureActivity extends BaseActivity {

    @BindView(R.id.scroll)
    ScrollView scrollView;

    OptionsPickerView cardPicker;

    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.giftbag_tooling)
    RelativeLayout giftbag_tooling;

    @BindView(R.id.ll_name)
    LinearLayout ll_name;//名字该区域

    @BindView(R.id.ll_bond)
    LinearLayout ll_bond;//保证金及购买数量

    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;//手机号区域

    @BindView(R.id.tv_bagname)
    TextView tv_bagname;//格子名字

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_bagprice)
    TextView tv_bagprice;//格子价格

    @BindView(R.id.iv_bag)
    ImageView iv_bag;//格子图片

    @BindView(R.id.tv_cashname)
    TextView tv_cashname;//保证金名字

    @BindView(R.id.tv_cashmoney)
    TextView tv_cashmoney;//保证金数

    @BindView(R.id.tv_cashprice)
    TextView tv_cashprice;//保证金价格

    @BindView(R.id.tv_cashremark)
    TextView tv_cashremark;//保证金信息

    @BindView(R.id.giftbag_address)
    RelativeLayout giftbag_address;//选择地址的栏目

    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    @BindView(R.id.giftbag_pay)
    TextView giftbag_pay;

    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;

    @BindView(R.id.giftbag_type)
    TextView typeTv;

    @BindView(R.id.giftbag_myaddress_tv)
    TextView addressTv;

    @BindView(R.id.giftbag_name)
    EditText nameEdt;//姓名

    @BindView(R.id.giftbag_phone)
    EditText phoneEdt;//手机号

    @BindView(R.id.giftbag_details_address)
    EditText addressEdt;//其他地址

    @BindView(R.id.price_tv)
    TextView priceTv;//总金额



    String reserved1, reserved2, reserved3, reserved4;
    String reserved5,  reserved6, reserved7;
    private String reserved8;
    private CashDepositBean cashDeposit;
    private GiftBag.Bag bag;
    xgInfo userInfo;
    ArrayList<CardBean> cards = new ArrayList<>();
    private GiftBagDialog giftDialog;
    private int type;
    private int have;
    private int num;
    /**
     * Stays null until the size picker sets it. click will not submit while it is empty.
     */
    String size;
    /**
     * Holds the total price as parsed. Only its two-decimal form is shown on screen.
     */
    double roundedPrice;
    private double amount;
    private double totalPrice;

    Handler handler = new Handler();
    //字母、数字及符号的字符集正则
    private String charPattern = "[0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f ]";
    LoadingUtils loadingDialog;
    private String name;
    private String phone;
    private String address;
    private String detailAddress;
    private String fullAddress;
    /**
     * Order response read by payWithWechat for the subject, trade number, amount and record type.
     * It must be set before that method runs, because every read goes through bond.getData().
     */
    BondBean bond;
    /** WeChat pay parameters WeChatPayCallback fills (WeChatPayRequestTask sends them). */
    String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, paySign;
    IWXAPI wxApi;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_bag_sure;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(GiftBagSureActivity.this, topbar, "大礼包购买");
        CommonUtils.setFontFromAsset(this,"fonnts/DIN Alternate Bold.ttf",tv_bagprice);
        CommonUtils.setFontFromAsset(this,"fonnts/DIN Alternate Bold.ttf",tv_cashprice);
        CommonUtils.setFontFromAsset(this,"fonnts/DIN Alternate Bold.ttf",priceTv);

        // Registered here and unregistered in onDestroy, so events reach onEventMainThread only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingUtils(this);//加载Dialog
        // The launching Intent must carry a "bag" parcelable. The lines below dereference it at
        // once, for its price, image and the later order id.
        bag = getIntent().getParcelableExtra("bag");//获取bag
        // Defaults apply when the extras are missing: have 1, num 8, type 1. With type 1 the bond
        // section is hidden.
        have = getIntent().getIntExtra("have", 1);
        num = getIntent().getIntExtra("num", 8);
        tv_num.setText(""+num);
        type = getIntent().getIntExtra("type", 1);//类型不为2时不显示保证金
        if (type != 2) {
            ll_bond.setVisibility(View.GONE);
        }
        tv_bagprice.setText(bag.getTotalMoney());

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(this, 3))
                .placeholder(R.drawable.loading)
                .error(R.drawable.loadingerr);
        Glide.with(this)
                .load(bag.getImgUrl())
                .apply(options)
                .into(iv_bag);
        // Example: a total money of "99.5" parses to 99.5, passes through BigDecimal unchanged and
        // is shown as "99.50" by the "0.00" format. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        totalPrice = Double.parseDouble(bag.getTotalMoney());//总价转为double
        BigDecimal bg = new BigDecimal(Double.toString(totalPrice));//设置价格的格式
        roundedPrice = bg.doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        priceTv.setText(decimalFormat.format(roundedPrice));
        requestUserInfo();
        bindListeners();
        // loadSizes must have run before the size row is tapped, because click calls
        // cardPicker.show() on the picker it builds.
        loadSizes();
    }

    private void bindListeners() {
        scrollView.addOnLayoutChangeListener(new ScrollLayoutListener(this));
        phoneEdt.addTextChangedListener(new PhoneTextWatcher(this));

    }

    /**
     * The Handler is created on the calling thread's looper, so this must be called from a thread
     * with a looper, such as the main thread. The scroll runs on a later pass of that looper,
     * after pending layout work.
     */
    public static void scrollToView(final View content, final View target) {
        new Handler().post(new ScrollToBottomTask3(target, content));

    }

    //获取小哥信息
    public void requestUserInfo() {
        // The signature covers only the token string. CommonUtils.buildParams turns it into the
        // query parameters, and GiftBagSureInfoCallback handles the reply.
        String str = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(str);
        OkHttpUtils.get()
                .url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .tag(this)
                .build()
                .execute(new GiftBagSureInfoCallback(this));


    }

    /**
     * 加载SIZE
     */
    private void loadSizes() {
        // Clearing first keeps repeated calls from adding the four sizes twice. The entries get
        // ids 0 to 3 in the order L, XL, XXL, XXXL.
        cards.clear();
        String[] list = {"L", "XL", "XXL", "XXXL"};
        for (int i = 0; i < list.length; i++) {
            CardBean card = new CardBean(i,list[i]);
            cards.add(card);
        }
        // The picker must be built before setPicker, since cardPicker is null until initSizePicker
        // assigns it.
        initSizePicker();
        cardPicker.setPicker(cards);
    }

    /**
     * 初始化SIZE选择器
     */
    private void initSizePicker() {
        // setOutSideCancelable(false) means a tap outside does not close the picker. The custom
        // layout, bound through GiftBagSurePickerLayout, must offer its own way to close.
        cardPicker =new OptionsPickerView.Builder(GiftBagSureActivity.this, new GiftBagSureOptionSelectListener(this))
                .setLayoutRes(R.layout.select_category_layout,new GiftBagSurePickerLayout(this))
                .setOutSideCancelable(false)
                .build();
    }


    @OnClick({R.id.giftbag_tooling, R.id.giftbag_address, R.id.giftbag_pay, R.id.ll_bag})
    void click(View view) {
        switch (view.getId()) {
            case R.id.giftbag_tooling://选择尺码
                cardPicker.show();
                break;
            case R.id.giftbag_address:///选择地址
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressActivity.class);
                // Request code 3 is the value onActivityResult checks before reading the returned
                // address.
                startActivityForResult(intent, 3);
                break;
            case R.id.giftbag_pay://提交购买
                name = nameEdt.getText().toString().trim();//购买人
                phone = phoneEdt.getText().toString().trim();//電話號碼
                address = addressTv.getText().toString().trim();//居住地址
                detailAddress = addressEdt.getText().toString().trim();//详细地址
                // The two address parts are joined with no separator. For example, a selected area
                // "A" and details "B" give "AB".
                fullAddress = address + detailAddress;//地址+详细地址
                // Runs before the checks below, so every missing field turns red at once, while
                // the toast reports only the first failure in order: name, phone, phone format,
                // address, details, size.
                highlightEmptyFields();//标红有错误的项

                if (TextUtils.isEmpty(name)) {//如果姓名为空
                    showToast("请输入联系人姓名!");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {//如果手机号为空
                    showToast("请输入联系电话!");
                    return;
                }
                if (!CommonUtils.isValidPhone(phone)) {//手机号不合法
                    showToast(getResources().getString(R.string.toast_regexlogin1));
                    return;
                }
                if (TextUtils.isEmpty(address)) {//如果地址为空
                    showToast("请选择地址!");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {//如果详细地址为空
                    showToast("请输入详细地址!");
                    return;
                }
                if (TextUtils.isEmpty(size)) {//如果尺码未选择
                    showToast("请选择尺码!");
                    return;
                }
                // The order is sent only when CommonUtils.isFastClick() returns true. Otherwise
                // the tap does nothing, with no toast.
                if (CommonUtils.isFastClick()) {
                    submitOrder();//提交订单
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交购买大礼包信息
     */
    private void submitOrder() {
        // Shows the loading dialog, which stays up while the order request runs. payWithWechat
        // dismisses it on its failure branches.
        loadingDialog.show();
        // The signed string covers token, count, name, tel, address, size and pack id in this
        // order. The JSON body carries the same values plus a bond of "0", which is not part of
        // the signature. Count is fixed at 1 in both places.
        String str = "&token=" + AppConfig.token + "&count=" + 1 + "&name=" + name + "&tel=" + phone
                + "&address=" + fullAddress+"&size="+size+"&giftPacksId="+bag.getId();
        String sign = SignUtils.sign(str);
        GiftBagBean giftBagBean = new GiftBagBean();
        giftBagBean.setSignData(sign);
        giftBagBean.setCount(1);
        giftBagBean.setName(name);
        giftBagBean.setTel(phone);
        giftBagBean.setAddress(fullAddress);
        giftBagBean.setSize(size);
        giftBagBean.setGiftPacksId(""+bag.getId());
        giftBagBean.setBond("0");
        String json = new Gson().toJson(giftBagBean);
        OkHttpUtils.postString().url(ApiUrls.payLoginGiftsUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new GiftBagSureBondCallback(this));
    }

    /**
     * Package-private and final, so other classes in this package can start the payment. It reads
     * bond, so bond must already hold the order response.
     */
    final void payWithWechat() {
        wxApi = WXAPIFactory.createWXAPI(GiftBagSureActivity.this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (wxApi != null) {
            if (wxApi.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");
                weixinBean wechatModel = new weixinBean();
                wechatModel.setSubject(bond.getData().getResultDesc());
                wechatModel.setOutTradeNo(bond.getData().getPayNumber());
                wechatModel.setTradeType("APP");
                // 元转为分，四舍五入避免浮点误差
                int fee = (int) Math.round(bond.getData().getMoney() * 100);
                wechatModel.setFee(fee);
                wechatModel.setOpenId("");
                // The record type is the type from the response, turned into a string by
                // concatenation.
                wechatModel.setRecordType("" + bond.getData().getType());//取返回的类型作为数据
                wechatModel.setOrigin(1);
                String jsonString = new Gson().toJson(wechatModel);
                OkHttpUtils.postString()
                        .url(ApiUrls.wechatUnifiedOrderUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(jsonString)
                        .tag(GiftBagSureActivity.this)
                        .build()
                        .execute(new WeChatPayCallback(this));
            } else {
                // Dismissed here because no request follows on this branch, so no callback would
                // close the dialog that submitOrder opened.
                loadingDialog.dismiss();
                showToast("调用微信失败");
            }

        } else {
            loadingDialog.dismiss();
            showToast("调用微信失败");
        }
    }

    /**
     * 将未填写或不合法的项标红
     */
    private void highlightEmptyFields() {
        if (TextUtils.isEmpty(name)) {//如果名字为空
            nameEdt.setHintTextColor(getResources().getColor(R.color.E64340));
        }
        // The phone field also turns red when its format is invalid. The text colour changes as
        // well as the hint, because in that case the field holds text.
        if (TextUtils.isEmpty(phone) || !CommonUtils.isValidPhone(phone)) {
            phoneEdt.setHintTextColor(getResources().getColor(R.color.E64340));
            phoneEdt.setTextColor(getResources().getColor(R.color.E64340));
        }
        if (TextUtils.isEmpty(address)) {//如果地址为空
            addressTv.setHintTextColor(getResources().getColor(R.color.E64340));
        }
        if (TextUtils.isEmpty(detailAddress)) {//详细地址为空
            addressEdt.setHintTextColor(getResources().getColor(R.color.E64340));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取所在地
        if (resultCode == RESULT_OK) {
            // Both extras are read only for request code 3 with RESULT_OK. A cancelled pick leaves
            // the address fields unchanged.
            if (requestCode == 3) {
                String address = data.getStringExtra("address");
                addressTv.setText(address);
                // After a pick, the backgrounds of both address rows are removed.
                giftbag_address.setBackground(null);//设置没有背景
                String address1 = data.getStringExtra("address1");
                addressEdt.setText(address1);
                rl_address.setBackground(null);

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//EventBus标签注解
    public void onEventMainThread(EvenBean event) {
        // Only type 2 matters here. It posts type 12 and then type 11 to other subscribers before
        // closing the screen, and other types are ignored.
        if (event.getType() == 2) {
            EventBus.getDefault().post(new EvenBean(12));
            EventBus.getDefault().post(new EvenBean(11));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initWithContext. Without it the bus would keep a reference
        // to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
    }

}
