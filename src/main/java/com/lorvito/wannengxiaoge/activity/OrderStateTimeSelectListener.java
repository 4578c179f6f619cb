/*
 * Takes the date and time picked in DateTimePickerWindow and sends them to the server as the
 * order's appointment. timeStr is parsed into epoch milliseconds and wrapped with a signature into
 * a RequestXgOrderTimeVo. That object is sent as a JSON PUT, and OrderStateAppointCallback handles
 * the reply.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.PassBean.RequestXgOrderTimeVo;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.popwindow.DateTimePickerWindow;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.ParseException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class OrderStateTimeSelectListener implements DateTimePickerWindow.OnTimeSelectedListener {
    final OrderStateActivity activity;

    OrderStateTimeSelectListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int year, int month, int day, int hour, int minute, String timeStr) {
        try {
            Long appointTime = CommonUtils.parseDateTime(timeStr).getTime();
            // The signature covers only the token and the order id, not the chosen time.
            String strSign = "&token=" + AppConfig.token + "&orderId=" + this.activity.orderId;
            RequestXgOrderTimeVo timeVo = new RequestXgOrderTimeVo();
            timeVo.setAppointedTime(appointTime);
            timeVo.setSignData(SignUtils.sign(strSign));
            OkHttpUtils.put().addHeader(AppConfig.userId, AppConfig.token).url(ApiUrls.timeAppointmentUrl + this.activity.orderId).requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(timeVo))).build().execute(new OrderStateAppointCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
