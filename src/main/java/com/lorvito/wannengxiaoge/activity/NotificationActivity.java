/*
 * Shows and stores the user's notification preferences: ring on or off, vibration on or off, which
 * of two bundled sounds to ring with, and whether to take phone notifications. Ring, vibration and
 * sound choice live in SpUtils under the keys "ring", "shock" and "ringType". initWithContext
 * reads them once to set the widgets, and each widget's listener writes them back. Choosing a
 * sound or turning the ring on plays a preview through a single MediaPlayer field that
 * playRingtone and stopRingtone share. The phone setting is held on the server: initWithContext
 * ends by asking for it, and each tap on its checkbox posts the new value.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.SetPhoneBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.view.ExpandLayout;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Description   : 通知管理<br>
 */
public class NotificationActivity extends BaseActivity {

    /**
     * Holds the current preview player; playRingtone stops and releases it through stopRingtone
     * before creating the next, so a new preview replaces the last one.
     */
    MediaPlayer mediaPlayer; // 铃声

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.notify_cb_ring)
    CheckBox cbRing; // 响铃
    @BindView(R.id.notify_cb_shock)
    CheckBox cbShock; // 震动
    @BindView(R.id.notify_expand)
    ExpandLayout expandLayout;
    @BindView(R.id.notify_rb_wan)
    RadioButton rbWan; // 应用自带铃声
    @BindView(R.id.notify_rb_system)
    RadioButton rbSystem; // 系统
    @BindView(R.id.notify_cb_phone) // 电话通知
            CheckBox cbPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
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

        CommonUtils.initTopbar(this, topbar, "\u901a\u77e5");

        // 初始化界面
        Boolean isRing = (Boolean) SpUtils.get(getApplicationContext(), "ring", true); // 响铃开关（默认开）
        Boolean isShock = (Boolean) SpUtils.get(context, "shock", true); // 震动开关（默认开）

        // Checked state is set before the listeners below are attached, so restoring it neither
        // writes preferences nor plays a preview.
        cbRing.setChecked(isRing);
        cbShock.setChecked(isShock);

        // The stored sound choice is applied to the radio buttons only when ringing is on; with
        // ring off the sound options stay collapsed and keep their layout state.
        if (cbRing.isChecked()) {
            // ringType is 1 for notificatio1 and 2 for notification; the cast to int works because
            // the radio listeners store an Integer, e.g. after put(..., 2) this returns 2 and
            // rbSystem is selected.
            int ringType = (int) SpUtils.get(getApplicationContext(), "ringType", 1); // 默认是应用自带铃声

            if (ringType == 1) {
                rbWan.setChecked(true);
                rbSystem.setChecked(false);
            } else {
                rbSystem.setChecked(true);
                rbWan.setChecked(false);
            }
            expandLayout.setExpanded(true);
        } else {
            expandLayout.setExpanded(false);
        }

        // 事件
        cbRing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Saved on every toggle; turning ring on also previews the currently stored sound,
                // and turning it off stops any preview.
                SpUtils.put(getApplicationContext(), "ring", isChecked);

                if (isChecked) {
                    expandLayout.setExpanded(true);
                    int ringType = (int) SpUtils.get(getApplicationContext(), "ringType", 1); // 默认是应用自带铃声
                    if (ringType == 1) {
                        playRingtone(R.raw.notificatio1);
                    } else {
                        playRingtone(R.raw.notification);
                    }
                } else {
                    expandLayout.setExpanded(false);
                    stopRingtone();
                }
            }
        });

        cbShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.put(getApplicationContext(), "shock", isChecked);
            }
        });

        // Each radio click stops any preview, stores its own type and plays its own sound, using
        // the same type-to-sound mapping as the ring toggle above.
        rbWan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRingtone();
                SpUtils.put(getApplicationContext(), "ringType", 1);

                playRingtone(R.raw.notificatio1);
            }
        });

        rbSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRingtone();
                SpUtils.put(getApplicationContext(), "ringType", 2);

                playRingtone(R.raw.notification);
            }
        });


        // Only the phone setting comes from the server; ring, vibration and sound choice are read
        // locally above.
        loadNotifySettings();
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Stops any current preview, then creates and starts a one-shot player for the given raw
     * resource; exceptions from starting are printed and not rethrown.
     */
    private void playRingtone(int id) {
        stopRingtone();

        mediaPlayer = MediaPlayer.create(this, id);

        try {
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
            e.printStackTrace();
        }

        // On a playback error the player stops, resets and releases itself; returning false tells
        // MediaPlayer the error was not handled, so it goes on to call any completion listener.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

                mediaPlayer.stop();  //停止播放
                mediaPlayer.reset();  //重置音频
                mediaPlayer.release();  //释放资源

                return false;
            }
        });
    }

    /**
     * 关闭当前的铃声
     * 播放器不为空时，先停止播放并释放播放器的资源，
     * 然后把该播放器置空
     */
    public void stopRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The CheckBox has already toggled when this click arrives, so isChecked is the new value:
     * checked sends isCall 1, unchecked sends 2.
     */
    @OnClick(R.id.notify_cb_phone)
    void phone() {
        if (cbPhone.isChecked()) {
            updatePhoneSetting(1);
        } else {
            updatePhoneSetting(2);
        }
    }

    // ======================================== Api ========================================

    private void loadNotifySettings() {

        // The signed string holds only the token, which is also sent as a header.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        baseRequestVo.setSignData(signData);

        String requestData = new Gson().toJson(baseRequestVo);

        // Tagged with the activity so pending calls can be cancelled by tag; the reply goes to
        // NotificationCallback.
        OkHttpUtils
                .postString()
                .url(ApiUrls.queryIsCallUrl) // 查询是否接收电话通知
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(requestData)
                .tag(this)
                .build()
                .execute(new NotificationCallback(this));
    }

    private void updatePhoneSetting(int isCall) {

        // 参数
        SetPhoneBean setPhoneBean = new SetPhoneBean();
        // The signed string carries the same isCall value as the body field, e.g. for 2 it signs
        // "&token=" plus the token plus "&isCall=2", so both are set from one parameter.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&isCall=" + isCall); // 签名
        setPhoneBean.setSignData(signData);
        setPhoneBean.setIsCall(isCall);

        String requestData = new Gson().toJson(setPhoneBean);

        OkHttpUtils
                .postString()
                .url(ApiUrls.setIsCallUrl) // 设置是否接收电话通知
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(requestData)
                .tag(this)
                .build()
                .execute(new NotificationCallback2(this));

    }



}
