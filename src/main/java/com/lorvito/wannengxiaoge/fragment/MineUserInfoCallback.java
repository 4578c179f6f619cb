/*
 * Fills the mine fragment's profile area from the user-info reply. The envelope is read with
 * org.json and its "data" object is reparsed with fastjson into the fragment's infoBean, which
 * supplies the avatar, name, score, level badge, star bar and wallet amount. Any other result code
 * goes to the shared error-code handler.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

class MineUserInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            // Only result "1" fills the views; other codes are passed to handleErrorCode and
            // nothing else happens here.
            if (object.getString("result").equals("1")) {
                fragment.infoBean = JSON.parseObject(object.getString("data"), xgInfo.class);
                // The same head image is shown while the avatar loads and when loading fails.
                RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.head_iv).error(R.mipmap.head_iv);
                Glide.with((Activity) fragment.getActivity()).load(fragment.infoBean.getAvatarAddress()).apply(options).into(fragment.headImg);

                // The bond value is kept on the fragment in tempText rather than shown here.
                fragment. tempText = fragment.infoBean.getBond();
                fragment.nameTv.setText(fragment.infoBean.getName() != null ? fragment.infoBean.getName() : "");

                if (!TextUtils.isEmpty(fragment.infoBean.getGlobalScoring())) {
                    // One decimal place, e.g. "4.56" shows as 4.6 followed by the unit suffix;
                    // String.format uses the default locale, so the decimal mark can differ
                    // between devices.
                    fragment.reputationTv.setText(String.format("%.1f", Double.parseDouble(fragment.infoBean.getGlobalScoring())) + "分");
                }

                if (!TextUtils.isEmpty(fragment.infoBean.getLevelName())) {
                }
                // Levels "1" to "7" map to grade0 through grade6, e.g. "3" shows grade2; null or
                // any other value leaves the current badge image.
                if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("1")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade0);
                } else if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("2")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade1);
                } else if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("3")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade2);
                } else if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("4")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade3);
                } else if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("5")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade4);
                } else if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("6")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade5);
                } else if (fragment.infoBean.getLevel() != null && fragment.infoBean.getLevel().equals("7")) {
                    fragment.gradeImg.setImageResource(R.mipmap.grade6);
                }

                fragment. starBar.setStarMark(fragment.infoBean.getNumberOfStars());
                Double.valueOf(fragment.infoBean.getFreezingAmount() != null ? fragment.infoBean.getFreezingAmount() : "0");
                // A missing income amount counts as zero.
                double temp3 = Double.valueOf(fragment.infoBean.getIncomeAccountAmount() != null ? fragment.infoBean.getIncomeAccountAmount() : "0");
                // Two fixed decimals, so "12.5" shows as ￥12.50 and a missing amount as ￥0.00.
                DecimalFormat df = new DecimalFormat("0.00");
                fragment.walletTv.setText("￥" + (df.format(temp3)));
            } else if (CommonUtils.handleErrorCode(fragment.getActivity().getApplicationContext(), result)) {
            }
        } catch (JSONException e) {
            // Only the org.json reads at the top can throw this, so a reply that is not JSON or
            // lacks "result" or "data" stops before any view changes.
            e.printStackTrace();
        }
    }
}
