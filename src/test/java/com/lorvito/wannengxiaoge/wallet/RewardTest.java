/*
 * Follows a reward from claiming to its details. GetRewardActivity sends a phone and an address to
 * receiveGift, which accepts only with real-name state 3 and only once. ToolsActivity's reward row
 * then leads through RewardStateActivity to RewardDetailsActivity. Each screen is built from the
 * intent the previous one started, so it reads exactly the extras that were passed. A second test
 * opens the details with an unknown token.
 */
package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GetRewardActivity;
import com.lorvito.wannengxiaoge.activity.LoginActivity;
import com.lorvito.wannengxiaoge.activity.RewardDetailsActivity;
import com.lorvito.wannengxiaoge.activity.RewardStateActivity;
import com.lorvito.wannengxiaoge.activity.ToolsActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Claim a reward: the worker's real name is verified (state 3), so phone + address claim it once. Then the
 * tools' reward row offers the reward's state, whose 查看奖励明细 lists the rewards (recommendListUrl).
 */
public class RewardTest extends WalletTestSupport {
    @Test
    public void rewardIsClaimed() {
        loginAsWorker();
        GetRewardActivity a = Robolectric.buildActivity(GetRewardActivity.class).setup().get();
        TextView next = a.findViewById(R.id.get_reward);
        // The button text begins with 领取 only after the reward info has loaded, so the form is
        // filled after that load.
        idle(() -> next.getText().toString().startsWith("领取"));
        ((EditText) a.findViewById(R.id.reward_phone)).setText("13800000000");
        ((TextView) a.findViewById(R.id.address_tv_location)).setText("河北省石家庄市长安区");
        ((EditText) a.findViewById(R.id.giftbag_details_address)).setText("建设北大街100号");
        // claimReward accepts a tel of 1 followed by ten digits and an address that is not blank
        // once ~ is removed, so these values pass and one claim record is kept.
        click(next);
        idle(() -> state().getAsJsonObject("reward").get("claimed").getAsBoolean());
        assertTrue(state().getAsJsonArray("rewardClaims").size() == 1);

        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        idle(() -> "开工大礼包已领取".equals(text(tools, R.id.tools_go_reward)));
        click(tools.findViewById(R.id.tools_reward_layout));
        Intent toState = shadowOf(tools).getNextStartedActivity();
        assertEquals(RewardStateActivity.class.getName(), toState.getComponent().getClassName());
        RewardStateActivity rewardState = Robolectric.buildActivity(RewardStateActivity.class, toState).setup().get();
        click(rewardState.findViewById(R.id.reward_state_detail));
        RewardDetailsActivity details = Robolectric.buildActivity(RewardDetailsActivity.class,
                shadowOf(rewardState).getNextStartedActivity()).setup().get();
        RecyclerView list = details.findViewById(R.id.reward_rv);
        // Four reward rows are listed, and the total is checked only after they load.
        idle(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() == 4);
        assertEquals("30.00", text(details, R.id.reward_money_tv));
    }

    @Test
    public void rewardDetailsWithAnExpiredLoginGoBackToLogin() {
        // There is no loginAsWorker here. With an unknown token the details request is rejected,
        // and the app returns to LoginActivity with the expiry toast.
        AppConfig.token = "a-login-the-server-does-not-know";
        RewardDetailsActivity details = Robolectric.buildActivity(RewardDetailsActivity.class).setup().get();
        nextStarted(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
