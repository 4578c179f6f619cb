/*
 * Fills the recommend-workmate screen from the server reply, which fastjson parses into the
 * activity's workMateInfo. A "1" result copies the share link and referee code into the activity,
 * sets the rules and money text, and builds one reward row per nonzero amount for both adapters.
 * It then chooses the invited or not-invited panel and feeds carousel lines to textBannerView. Any
 * other result goes to CommonUtils.handleErrorCode first, and desc is shown as a toast only when
 * that call returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.RecommendBean;
import com.lorvito.wannengxiaoge.bean.RecommendWorkMateBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class RecommendWorkMateCallback extends StringCallback {
  /**
   * The data block of the current reply, kept so the rest of onResponse can read it.
   */
  private RecommendWorkMateBean.WorkMate data;

  final RecommendWorkMateActivity activity;

  RecommendWorkMateCallback(RecommendWorkMateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // Both the canceled and the failed case leave the screen unchanged.
    if (call.isCanceled()) {
      return;
    }
  }

  @Override
  public void onResponse(String response, int id) {
    ArrayList cusors;
    // The parsed bean is stored on the activity rather than kept locally, so the activity can read
    // it after this callback returns.
    this.activity.workMateInfo = JSON.parseObject(response, RecommendWorkMateBean.class);
    String result = this.activity.workMateInfo.getResult();
    String message = this.activity.workMateInfo.getDesc();
    if (result.equals("1")) {
      this.data = this.activity.workMateInfo.getData();
      this.activity.shareUrl = this.data.getXgLinkUrl();
      this.activity.refereeCode = this.data.getRefereeCode();
      this.activity.tv_splain.setText(this.data.getRecommendRulesXg().replace("", "\n").trim());
      this.activity.tv_money2.setText(this.data.getStageMoney());
      this.activity.tv_money1.setText("" + this.data.getStageMoney() + "");
      this.activity.tv_money11.setText("" + this.data.getStageMoney() + "");
      // Only the exact string "0" skips a row, so an amount written as "0.00" would still add one.
      if (!this.activity.workMateInfo.getData().getRegisterMoney().equals("0")) {
        RecommendBean.DataBean bean = new RecommendBean.DataBean();
        bean.setMoney(this.data.getRegisterMoney());
        bean.setMsg("注册登录成功");
        // Rows are appended to activity.dataList. The list is not cleared here, so what it holds
        // depends on what the activity did before this reply arrived.
        this.activity.dataList.add(bean);
      }
      if (!this.activity.workMateInfo.getData().getNameMoney().equals("0")) {
        RecommendBean.DataBean bean = new RecommendBean.DataBean();
        bean.setMoney(this.data.getNameMoney());
        bean.setMsg("完成实名认证");
        this.activity.dataList.add(bean);
      }
      if (!this.activity.workMateInfo.getData().getGiftMoney().equals("0")) {
        RecommendBean.DataBean bean = new RecommendBean.DataBean();
        bean.setMoney(this.data.getGiftMoney());
        bean.setMsg("");
        this.activity.dataList.add(bean);
      }
      // Both adapters receive the same list instance.
      this.activity.moneyAdapter1.setNewData(this.activity.dataList);
      this.activity.moneyAdapter2.setNewData(this.activity.dataList);
      // A nonzero invite count shows tv_look and ll_money1 and hides ll_money2; zero does the
      // reverse and shows fixed text instead of the HTML summary.
      if (this.data.getInviteNum() != 0) {
        this.activity.tv_look.setVisibility(View.VISIBLE);
        this.activity.ll_money2.setVisibility(View.GONE);
        this.activity.ll_money1.setVisibility(View.VISIBLE);
        this.activity.tv_myworkmate.setText(Html.fromHtml("已邀请<font color=\"#FFFFFF\" >" + this.data.getInviteNum() + "</font>人，获得累计收益<font color=\"#FFB623\" >" + this.data.getReceivedMoneyTotal() + "" + this.data.getOnWayMoney() + "元在途收益，还不快看看！"));
      } else {
        this.activity.tv_look.setVisibility(View.GONE);
        this.activity.ll_money2.setVisibility(View.VISIBLE);
        this.activity.ll_money1.setVisibility(View.GONE);
        this.activity.tv_myworkmate.setText("你还没有邀请的工友邀请工友，日进斗金，快去试试");
      }
      cusors = this.data.getCarouselList();
      // A null or empty carousel list leaves textBannerView untouched.
      if (cusors != null && cusors.size() > 0) {
        List<String> datalist = new ArrayList();
        for (int i = 0; i < cusors.size(); i++) {
          // Each line starts with the name, or with the job number when the name is null or empty,
          // and then appends number and receivedMoney. For example, name "", job number "A12",
          // number 3 and money "50" give "A12350".
          datalist.add(((((RecommendWorkMateBean.Cusor) cusors.get(i)).getName() == null || ((RecommendWorkMateBean.Cusor) cusors.get(i)).getName().equals("")) ? ((RecommendWorkMateBean.Cusor) cusors.get(i)).getJobNumber() : ((RecommendWorkMateBean.Cusor) cusors.get(i)).getName()) + "" + ((RecommendWorkMateBean.Cusor) cusors.get(i)).getNumber() + "" + ((RecommendWorkMateBean.Cusor) cusors.get(i)).getReceivedMoney() + "");
        }
        this.activity.textBannerView.setDatas(datalist);
        return;
      }
      return;
    } else if (!CommonUtils.handleErrorCode(this.activity.getApplicationContext(), result)) {
      this.activity.showToast(message);
    }
  }
}
