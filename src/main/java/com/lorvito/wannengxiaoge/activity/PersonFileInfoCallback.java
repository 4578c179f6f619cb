/*
 * Renders the profile reply for PersonFileActivity. Both handlers stop the pull-to-refresh
 * indicator. Errors choose between a no-network view and a generic error view, and a reply that
 * arrives after the activity is destroyed is dropped. A result of "1" parses data into personInfo
 * and fills the name, avatar, sex icon, job number, ID card, address, work type, stars, bond,
 * level badge, score and rate, using placeholder text for nulls. Other results go to
 * CommonUtils.handleErrorCode and are logged if it does not handle them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

import org.json.JSONException;
import org.json.JSONObject;

class PersonFileInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final PersonFileActivity activity;

  PersonFileInfoCallback(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    // Cancelled calls leave the refresh and empty views untouched.
    if (!call.isCanceled()) {
      this.activity.refreshLayout.finishRefresh();
      // Only an exact ConnectException counts as no network; subclasses and every other failure
      // show the generic error view.
      if (e.getClass().equals(ConnectException.class)) {
        this.activity.emptyView.showNoNetwork();
      } else {
        this.activity.emptyView.showError();
      }
    }

  }

  public void onResponse(String response, int id) {
    StringBuilder builder = new StringBuilder();
    builder.append("个人档案----");
    builder.append(response);
    LogUtils.logDebug(builder.toString());
    // isDestroyed exists only from API 17, so older devices skip the check; on newer ones the
    // views of a destroyed activity are left alone.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.activity.isDestroyed()) {
      this.activity.refreshLayout.finishRefresh();
      // Content is shown before the result is checked, so a non-"1" result or a JSON error still
      // leaves the content view up.
      this.activity.emptyView.showContent();

      try {
        JSONObject json = new JSONObject(response);
        String result = json.getString("result");
        String text;
        if (json.getString("result").equals("1")) {
          // personInfo is replaced on each successful reply, so later readers on the activity see
          // the newest profile.
          this.activity.personInfo = JSON.parseObject(json.getString("data"), xgInfo.class);
          builder = new StringBuilder();
          builder.append("");
          builder.append(this.activity.nameTv);
          LogUtils.logDebug(builder.toString());
          builder = new StringBuilder();
          builder.append("----");
          builder.append(this.activity.personInfo.getName());
          LogUtils.logDebug(builder.toString());
          TextView nameView = this.activity.nameTv;
          if (this.activity.personInfo.getName() != null) {
            text = this.activity.personInfo.getName();
          } else {
            text = "未填写";
          }

          nameView.setText(text);
          // The same head image stands in while loading and on failure, and dontAnimate skips
          // Glide's fade-in.
          RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.head_iv).error(R.mipmap.head_iv);
          Glide.with((Activity) this.activity).load(this.activity.personInfo.getAvatarAddress()).apply(options).into(this.activity.avatarIv);
          ImageView sexView;
          int sexRes;
          // Sex 1 shows the man icon; every other value, including 0, shows the girl icon.
          if (this.activity.personInfo.getSex() == 1) {
            sexView = this.activity.sexIv;
            sexRes = R.mipmap.man;
          } else {
            sexView = this.activity.sexIv;
            sexRes = R.mipmap.girl;
          }

          sexView.setImageResource(sexRes);
          TextView textView = this.activity.jobNumberTv;
          // Job number falls back to "暂无数据", while the other text fields use "未填写".
          if (this.activity.personInfo.getJobNumber() != null) {
            text = this.activity.personInfo.getJobNumber();
          } else {
            text = "暂无数据";
          }

          textView.setText(text);
          textView = this.activity.idcardTv;
          if (this.activity.personInfo.getIdcard() != null) {
            text = this.activity.personInfo.getIdcard();
          } else {
            text = "未填写";
          }

          textView.setText(text);
          textView = this.activity.addressTv;
          if (this.activity.personInfo.getResident() != null) {
            text = this.activity.personInfo.getResident();
          } else {
            text = "未填写";
          }

          textView.setText(text);
          // isFull 1 shows the part-time label, and any other value shows the full-time label.
          if (this.activity.personInfo.getIsFull() == 1) {
            this.activity.serveTv.setText("兼职");
          } else {
            this.activity.serveTv.setText("全职");
          }

          this.activity.starBar.setStarMark(this.activity.personInfo.getNumberOfStars());
          textView = this.activity.depositTv;
          // A null bond shows "0元"; otherwise the value is followed by 元, e.g. 500 becomes "500元".
          if (this.activity.personInfo.getBond() != null) {
            StringBuilder bondBuilder = new StringBuilder();
            bondBuilder.append(this.activity.personInfo.getBond());
            bondBuilder.append("元");
            text = bondBuilder.toString();
          } else {
            text = "0元";
          }

          textView.setText(text);
          // Levels "1" to "7" pick badges grade0 to grade6, one step lower than the level, e.g.
          // "3" gives grade2. A null level or any other level keeps the current image.
          if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("1")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade0);
          } else if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("2")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade1);
          } else if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("3")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade2);
          } else if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("4")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade3);
          } else if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("5")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade4);
          } else if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("6")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade5);
          } else if (this.activity.personInfo.getLevel() != null && this.activity.personInfo.getLevel().equals("7")) {
            this.activity.gradeImg.setImageResource(R.mipmap.grade6);
          }

          textView = this.activity.gradeTv;
          if (this.activity.personInfo.getGlobalScoring() != null) {
            // The score text is parsed and rounded to one decimal, e.g. "4.66" shows as 4.7 in the
            // default locale.
            text = String.format("%.1f", Double.parseDouble(this.activity.personInfo.getGlobalScoring()));
          } else {
            text = "0";
          }

          textView.setText(text);
          textView = this.activity.favorableRateTv;
          if (this.activity.personInfo.getCommentRate() != null) {
            text = this.activity.personInfo.getCommentRate();
          } else {
            text = "0";
          }

          textView.setText(text);
        } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
          builder = new StringBuilder();
          builder.append("个人档案----");
          builder.append(json.getString("desc"));
          LogUtils.logDebug(builder.toString());
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

    }
  }
}
