/*
 * Shows a group order's details on a confirm screen. initData binds the views, puts the empty view
 * into its loading state and sends a signed order-detail GET whose reply goes to
 * OrderDetailsCallback. Given orderData, bindOrderDetails fills the texts and avatar, picks the
 * quick-repair or moving fee layout by skuType, and fills the material and additional fee lists.
 * Pull-to-refresh and taps on the empty view resend the same request. The phone icon checks for a
 * number, obtains CALL_PHONE through EasyPermissions and submits a call record. dialPhone opens
 * the dialer for a given number.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.OrderDetailsActivity;
import com.lorvito.wannengxiaoge.adapter.OrderImageAdapter;
import com.lorvito.wannengxiaoge.adapter.ShowPriceAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.Material;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ConfirmActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
    EasyPermissions.PermissionCallbacks {

  @BindView(R.id.confirm_topbar)
  Topbar topbar;
  @BindView(R.id.confirm_topLine)
  View topLine;
  @BindView(R.id.confirm_empty_view)
  EmptyView empty;
  @BindView(R.id.confirm_swip)
  SwipeRefreshLayout swip;
  @BindView(R.id.confirm_tv_skuname)
  TextView tvSkuName;  // 服务名称
  @BindView(R.id.confirm_tv_orderId)
  TextView tvId;       // 订单编号
  @BindView(R.id.confirm_tv_state)
  TextView tvState;    // 订单状态
  @BindView(R.id.confirm_state_img_icon)
  ImageView imgIcon;   // 头像
  @BindView(R.id.confirm_state_tv_name)
  TextView tvName;     // 用户名
  @BindView(R.id.confirm_img_phone)
  ImageView imgPhone;
  @BindView(R.id.confirm_layout_fixed)
  RelativeLayout layoutFixed; // 快速维修布局

  @BindView(R.id.confirm_layout_moving)
  LinearLayout layoutMoving;
  @BindView(R.id.confirm_tv_service_fee)
  TextView tvServiceFee;   // 快速维修服务费
  @BindView(R.id.confirm_layout_gategory)
  RelativeLayout layoutCategory;
  @BindView(R.id.confirm_tv_select)
  TextView tvThreeSku;     // 3级
  @BindView(R.id.confirm_tv_selectDetails)
  TextView tvFourSku;      // 4级
  @BindView(R.id.confirm_layout_details)
  RelativeLayout layoutDetails;
  @BindView(R.id.confirm_tv_selectLabor)
  TextView tvLabor;        // 搬家人工费
  @BindView(R.id.confirm_cb_material_state)
  CheckBox cbMaterial;
  @BindView(R.id.confirm_cb_attached_state)
  CheckBox cbAdditional;
  @BindView(R.id.confirm_materialFee_recycler)
  RecyclerView materialRv;
  @BindView(R.id.confirm_AdditionalFee_recycler)
  RecyclerView additionRv;
  @BindView(R.id.confirm_tv_materiastate)
  TextView materiaState;   // 搬家材料费
  @BindView(R.id.confirm_tv_additional)
  TextView additional;     // 搬家增值费
  @BindView(R.id.confirm_tv_content)
  TextView tvRemarks;      // 报修描述
  @BindView(R.id.confirm_rv_picture)
  RecyclerView rvOrderImage;
  @BindView(R.id.confirm_layout_moving_materialFee)
  RelativeLayout layoutMovingMaterialFee;
  @BindView(R.id.confirm_layout_moving_attached)
  RelativeLayout layoutMovingAttachFee;

  @BindView(R.id.confirm_tv_income)
  TextView tvIncome;  // 收入/维修费
  @BindView(R.id.confirm_tv_incomeKey)
  TextView tvIncomeName;  //收入中文标识

  /**
   * updateOrderImages copies the type-2 entries of allOrderImages into orderImages, the same list
   * object the image grid's adapter was created with.
   */
  List<OrderDetailsBean.DataEntity.OrderImageEntity> allOrderImages = new ArrayList<>();
  List<OrderDetailsBean.DataEntity.OrderImageEntity> orderImages = new ArrayList<>();

  private OrderImageAdapter orderImageAdapter;

  /**
   * 订单类型
   */
  private int orderType = 0;

  /**
   * 1为快速维修,3为搬家
   */
  private String skuType = "";

  /**
   * Read from the start bundle and stays null if the bundle lacks it; it is appended to the detail
   * and call-record requests and forwarded to OrderDetailsActivity.
   */
  String orderId = null;

  /**
   * 传入的维修费
   */
  private double totalMoney = 0.000;

  /**
   * orderData stays null until a detail reply is stored. phone() checks it for that, while
   * bindOrderDetails assumes it is already set.
   */
  OrderDetailsBean orderDetails = null;
  OrderDetailsBean.DataEntity orderData = null;

  private ShowPriceAdapter materialAdapter;

  private List<Material> materialList;

  private ShowPriceAdapter additionalAdapter;

  private List<Material> additionalList;

  private LinearLayoutManager layoutManager;
  // 调用打电话相关权限
  private static final int REQUEST_CALL_PHONE = 0x7C;
  private String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};
  /**
   * Created in initViews, so it exists before any call-record request can start.
   */
  LoadingUtils loading;
  /**
   * Kept in a field because getPhonePermission takes no arguments and may be run again after the
   * permission prompt.
   */
  private String phoneNumber = null;

  /**
   * A missing totalMoney defaults to 0, and that value is what the income line shows for orders
   * whose skuType is not "1".
   */
  @Override
  public void initParams(Bundle savedInstanceState) {
    orderId = savedInstanceState.getString("orderId");
    totalMoney = savedInstanceState.getDouble("totalMoney", 0.000);
  }

  @Override
  public View bindView() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_confirm3;
  }

  @Override
  public void setListener() {

  }

  /**
   * Views and the loading helper are set up before the request is sent, since the asynchronous
   * reply writes into them; the empty view's retry listener is attached right after.
   */
  @Override
  public void initData(Context context) {
    initViews();
    empty.showLoading();
    requestOrderDetails();
    initEmptyView();
  }

  /**
   * 初始化控件
   */
  private void initViews() {
    loading = new LoadingUtils(this);
    topbar.setTitleText(getResources().getString(R.string.group_order));
    // The right topbar button gets an empty listener, so tapping it does nothing.
    topbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
      @Override
      public void onRightClick() {
      }
    });
    topbar.setOnTopbarLeftClickListener(new Topbar.OnTopbarLeftClickListener() {
      @Override
      public void onLeftClick() {
        finish();
      }
    });

    // 图片列表
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    rvOrderImage.setLayoutManager(gridLayoutManager);
    // The adapter is handed orderImages itself, so refilling that list in place and calling
    // setNewData keeps the grid in sync.
    orderImageAdapter = new OrderImageAdapter(R.layout.grab_rv_item, orderImages, this);
    rvOrderImage.setAdapter(orderImageAdapter);
    orderImageAdapter.setOnItemClickListener(new OrderImageClickListener(this));

    // Each fee checkbox only toggles its list's visibility. bindMaterialFee and bindAdditionalFee
    // set the checked state from whether the parsed list is empty, and a change made through
    // setChecked reaches this listener.
    cbMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          materialRv.setVisibility(View.VISIBLE);
        } else {
          materialRv.setVisibility(View.GONE);
        }
      }
    });

    cbAdditional.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          additionRv.setVisibility(View.VISIBLE);
        } else {
          additionRv.setVisibility(View.GONE);
        }
      }
    });

    // Pull-to-refresh calls onRefresh, which resends the detail request.
    swip.setOnRefreshListener(this);
    swip.setColorSchemeResources(R.color.holo_blue_bright, android.R.color.holo_green_light,
        R.color.holo_orange_light, R.color.holo_red_light);
  }

  @Override
  public void onClick(View v) {

  }

  /**
   * Resends the request without switching the empty view to loading, unlike the retry tap on the
   * empty view.
   */
  @Override
  public void onRefresh() {
    requestOrderDetails();
  }

  /**
   * Both permission callbacks stay empty, so a denial simply ends the call attempt with no
   * message.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {

  }

  /**
   * 请求订单详情
   */
  public void requestOrderDetails() {
    String token = AppConfig.token;
    // The signed string joins token and orderId as "&token=...&orderId=..." in that order, and
    // orderId is also appended to the URL path.
    String sign = SignUtils.sign("&token=" + token + "&orderId=" + orderId);

    // Tagged with this activity so OkHttpUtils can cancel the request by tag.
    OkHttpUtils.get()
        .url(ApiUrls.orderDetailUrl + orderId)
        .addHeader(AppConfig.tokenKey, AppConfig.token)
        .params(CommonUtils.buildParams(sign))
        .tag(this)
        .build()
        .execute(new OrderDetailsCallback(ConfirmActivity.this));
  }

  /**
   * 更新订单图片
   */
  final void updateOrderImages() {
    // 图片列表
    if (orderImages.size() != 0) {
      // Clearing rather than replacing keeps the list object the adapter already holds.
      orderImages.clear();
    }

    for (int i = 0; i < allOrderImages.size(); i++) {
      // Only images whose type is 2 are kept; for example types [1, 2, 2] give a grid of two
      // images.
      if (allOrderImages.get(i).getType() == 2) {
        orderImages.add(allOrderImages.get(i));
      }
    }

    // The null check lets this run before initViews has built the adapter.
    if (orderImageAdapter != null) {
      orderImageAdapter.setNewData(orderImages);
    }
  }

  /**
   * 绑定订单详情
   */
  final void bindOrderDetails() {
    // Requires orderData to be set; with a null orderData the first getter throws.
    tvSkuName.setText(orderData.getServiceTypeName());
    // Appending "" makes the argument a String, so setText shows the value even if getOrderNo
    // returns a number, which setText(int) would read as a resource id.
    tvId.setText(orderData.getOrderNo() + "");

    // 订单状态
    tvState.setText(orderData.getStatusName());
    // 问题描述
    tvRemarks.setText(orderData.getRepairRemarks());

    // 用户名
    tvName.setText(orderData.getUserName());
    // 头像
    RequestOptions options = new RequestOptions()
        .centerCrop().placeholder(R.drawable.loading).error(R.mipmap.head_iv);
    // The loading drawable shows while the avatar downloads, and the default head image shows if
    // it fails.
    Glide.with(this).load(orderData.getUserAvatarUrl()).apply(options).into(imgIcon);

    tvThreeSku.setText(orderData.getSkuItemName());
    tvFourSku.setText(orderData.getSkuName());
    orderType = orderData.getOrderType();
    skuType = orderData.getSkuType();

    tvLabor.setFocusable(false);
    tvLabor.setText(CommonUtils.formatDecimal(orderData.getLaborCost()) + "元");
    // skuType "1" shows the order's fixed amount labelled as income. Every other type is labelled
    // as a repair fee and shows totalMoney from the start bundle.
    if (skuType.equals("1")) {
      String orderIncomeStr = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
      tvIncome.setText(orderIncomeStr);
      tvIncomeName.setText("收入");
    } else {
      tvIncomeName.setText("维修费");
      String orderMaterialStr = CommonUtils.formatDecimal(totalMoney) + "元";
      tvIncome.setText(orderMaterialStr);
    }

    // "1" shows the quick-repair layout with the same fixed amount as its service fee, and "3"
    // shows the moving layout with both fee lists. Any other value leaves both layouts' visibility
    // as it was.
    if (skuType.equals("1")) {   // 快速维修
      showFixedLayout();

      String orderIncomeStr = CommonUtils.formatDecimal(orderData.getFixedXgMoney()) + "元";
      tvServiceFee.setText(orderIncomeStr);

    } else if (skuType.equals("3")) {
      showMovingLayout();
      // 材料费
      bindMaterialFee();
      // 增值费
      bindAdditionalFee();
    }

    int status = orderData.getStatus();

    // For these four status codes the phone icon is hidden. Nothing here makes it visible again,
    // so a refresh into another status leaves it hidden.
    if (status == 8 || status == 9
        || status == 16 || status == 14) {
      imgPhone.setVisibility(View.GONE);
    }
  }

  /**
   * 显示快速维修布局
   */
  private void showFixedLayout() {
    layoutFixed.setVisibility(View.VISIBLE);
    layoutMoving.setVisibility(View.GONE);
  }

  /**
   * 显示搬家布局
   */
  private void showMovingLayout() {
    layoutMoving.setVisibility(View.VISIBLE);
    layoutFixed.setVisibility(View.GONE);
  }

  /**
   * 绑定材料费
   */
  private void bindMaterialFee() {
    // JSON text that JsonUtils parses into Material items for the material-fee list.
    String materialJsonStr = orderData.getMaterialCostDetails();

    materiaState.setText(orderData.getMaterialCost() + "元");

    materialList
        = JsonUtils.getInstance().parseList(materialJsonStr, Material.class);

    // The checked state follows whether any material items were parsed.
    if (materialList.size() != 0) {
      cbMaterial.setChecked(true);
    } else {
      cbMaterial.setChecked(false);
    }

    // The adapter and its layout manager are created on the first bind only; later refreshes just
    // swap in the new list.
    if (materialAdapter != null) {
      materialAdapter.setNewData(materialList);
    } else {
      materialAdapter
          = new ShowPriceAdapter(R.layout.show_price_item, materialList);
      materialRv.setLayoutManager(new LinearLayoutManager(this));
      materialRv.setAdapter(materialAdapter);
    }

  }

  /**
   * 绑定增值费
   */
  private void bindAdditionalFee() {
    // Mirrors bindMaterialFee for the additional-cost JSON, driving cbAdditional and additionRv.
    String additionalJsonStr = orderData.getAdditionalCostDetails();

    additional.setText(orderData.getAdditionalCost() + "元");

    additionalList
        = JsonUtils.getInstance().parseList(additionalJsonStr, Material.class);

    if (additionalList.size() != 0) {
      cbAdditional.setChecked(true);
    } else {
      cbAdditional.setChecked(false);
    }

    if (additionalAdapter != null) {
      additionalAdapter.setNewData(additionalList);
    } else {
      additionalAdapter
          = new ShowPriceAdapter(R.layout.show_price_item, additionalList);
      additionRv.setLayoutManager(new LinearLayoutManager(this));
      additionRv.setAdapter(additionalAdapter);
    }

  }

  /**
   * 拨打电话
   */
  @OnClick(R.id.confirm_img_phone)
  void phone() {
    // Without loaded details or with an empty tel, a toast is shown and no request is made.
    if (orderData == null || TextUtils.isEmpty(orderData.getTel())) {
      showToast("未获取到手机号");
    } else {
      phoneNumber = orderData.getTel();
      getPhonePermission();
    }
  }

  /**
   * The annotation ties this method to REQUEST_CALL_PHONE so EasyPermissions can call it again
   * after a grant. Such a method must take no parameters, which is why the number comes from
   * phoneNumber.
   */
  @AfterPermissionGranted(REQUEST_CALL_PHONE)
  private void getPhonePermission() {
    if (EasyPermissions.hasPermissions(this, callPhonePermissions)) {
      LogUtils.logDebug(tag + "---权限通过");
      submitCallRecord(phoneNumber);
    } else {
      LogUtils.logDebug(tag + "---权限申请");
      // Asks for CALL_PHONE with a rationale message under the same request code the annotation
      // uses.
      EasyPermissions.requestPermissions(this,
          "这个程序需要访问您的权限才能够使用", REQUEST_CALL_PHONE, callPhonePermissions);
    }

  }

  /**
   * 提交通话记录
   *
   * @param tel 手机号
   */
  private void submitCallRecord(String tel) {
    loading.show();
    String token = AppConfig.token;
    // The signature joins token, tel and orderId in that order. tel is also appended to the URL
    // path, and orderId is sent again as its own parameter.
    String sign = SignUtils.sign("&token=" + token
        + "&tel=" + tel + "&orderId=" + orderId);

    // Unlike the detail request, this one carries no tag.
    OkHttpUtils.get()
        .url(ApiUrls.axbUrl + tel)
        .addHeader(AppConfig.tokenKey, AppConfig.token)
        .params(CommonUtils.buildParams(sign))
        .addParams("orderId", orderId)
        .build()
        .execute(new CallRecordCallback(ConfirmActivity.this));
  }

  /**
   * 拨打电话
   */
  final void dialPhone(String phone) {
    // ACTION_DIAL opens the dialer with the number filled in. The intent is started only while
    // CALL_PHONE is held; otherwise nothing happens.
    Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    if (ActivityCompat.checkSelfPermission(this,
        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
      phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(phoneCallIntent);
    }
  }

  /**
   * 订单详情
   */
  @OnClick(R.id.confirm_layout_order_details)
  void details() {
    // OrderDetailsActivity receives the same orderId under the "orderId" key.
    Bundle bundle = new Bundle();
    bundle.putString("orderId", orderId);
    openActivity(OrderDetailsActivity.class, bundle);
  }

  /**
   * 初始化空页面
   */
  private void initEmptyView() {
    // A tap shows the loading state and resends the request, like pull-to-refresh but with visible
    // loading.
    empty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        empty.showLoading();
        requestOrderDetails();
      }
    });
  }

}
