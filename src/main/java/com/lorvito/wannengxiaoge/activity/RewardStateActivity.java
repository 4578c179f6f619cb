/*
 * Asks rewardStatusUrl once, when the screen starts, and puts a single line of status text into
 * stateTv. Every failing path falls back to the text "奖励已领取". All three buttons go through click,
 * and only the detail button leaves this screen open.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 奖励状态 (ToolsActivity opens it when the reward is no longer to be claimed): the reward's state from
 * rewardStatusUrl; "查看奖励明细" opens RewardDetailsActivity, "知道了" closes. RewardState*Listener bind it.
 */
public class RewardStateActivity extends BaseActivity {
    @BindView(R.id.reward_state_tv)
    TextView stateTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_state;
    }

    @Override
    public void initWithContext(Context context) {
        // The signed string covers only the token, which is also sent as a header.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.rewardStatusUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the same fallback text as an empty answer, not
                        // an error message.
                        stateTv.setText("奖励已领取");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject o = new JSONObject(response);
                            String desc = o.optString("desc");
                            JSONObject data = o.optJSONObject("data");
                            // Prefers data.statusText and falls back to desc when data lacks that
                            // key; with no data object, desc is used. Example: {"desc":"ok"} shows
                            // "ok".
                            String text = data != null ? data.optString("statusText", desc) : desc;
                            // optString turns a missing desc into an empty string, so this empty
                            // check also covers answers that carry no text at all.
                            stateTv.setText(text == null || text.isEmpty() ? "奖励已领取" : text);
                        } catch (Exception e) {
                            stateTv.setText("奖励已领取");
                        }
                    }
                });
    }

    @OnClick({R.id.reward_state_back, R.id.reward_state_detail, R.id.reward_state_ok})
    void click(View view) {
        switch (view.getId()) {
            case R.id.reward_state_detail:
                // The details screen opens on top, and this screen stays in place beneath it.
                openActivity(RewardDetailsActivity.class);
                break;
            case R.id.reward_state_back:
            case R.id.reward_state_ok:
                // Back and ok both return RESULT_OK, so the caller sees the same outcome for
                // either button.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
