/*
 * Loads product details for PayLeaseActivity and fills its order form. A reply with result "1"
 * stores the product on the activity, and bindProduct then shows its image, name, unit price,
 * delivery fee and order total. Any other result toasts desc. Network errors show a message unless
 * the call was cancelled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.PassBean.LeaseBean;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class LeaseProductCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final PayLeaseActivity activity;

  LeaseProductCallback(PayLeaseActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    // Cancelled calls stay silent; only other failures show a network error.
    if (!call.isCanceled()) {
      CommonUtils.showNetworkError(this.activity.getApplicationContext(), e);
    }

  }

  public void onResponse(String response, int id) {
    LogUtils.error(this.activity.tag, response);
    this.activity.leaseBean = JSON.parseObject(response, LeaseBean.class);
    String result = this.activity.leaseBean.getResult();
    String desc = this.activity.leaseBean.getDesc();
    if ("1".equals(result)) {
      this.activity.product = this.activity.leaseBean.getData().getProduct();
      this.bindProduct();
    } else {
      this.activity.showToast(desc);
    }

  }

  /**
   * Sets the activity's unitPrice and baseFee before the total is computed from them, so the total
   * line must stay last.
   */
  private void bindProduct() {
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
    com.bumptech.glide.Glide.with(this.activity).load(this.activity.product.getLogoUrl()).apply(options).into(this.activity.imgCommodity);
    this.activity.tvName.setText(this.activity.product.getName());
    Double money = this.activity.product.getMoney();
    Double price;
    // A missing price counts as 0.0, so the later multiplication never unboxes null.
    if (money == null) {
      price = 0.0;
    } else {
      price = money;
    }

    this.activity.unitPrice = price;
    this.activity.tvPrice.setText(this.activity.priceFormat.format(price));
    this.activity.baseFee = this.activity.product.getExpressMoney();
    if (this.activity.baseFee == null) {
      this.activity.baseFee = 0.0;
    }

    // An isFreight of "1" shows free shipping and adds no baseFee to the total below.
    if (this.activity.product.getIsFreight().equals("1")) {
      this.activity.baseFee = 0.0;
      this.activity.tvDelivery.setText("包邮");
    } else {
      TextView deliveryView = this.activity.tvDelivery;
      StringBuilder builder = new StringBuilder();
      builder.append("普通快递");
      builder.append(this.activity.priceFormat.format(this.activity.baseFee));
      builder.append("元");
      deliveryView.setText(builder.toString());
    }

    // The total is the unit price times the quantity in tvNum plus baseFee, e.g. 20.0 × 3 + 5.0 =
    // 65.0. Text in tvNum that is not a number makes parseInt throw.
    this.activity.tvTotalFee.setText(this.activity.priceFormat.format(this.activity.unitPrice * Integer.parseInt(this.activity.tvNum.getText().toString()) + this.activity.baseFee));
  }
}
