package com.lorvito.wannengxiaoge.wallet;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GetRewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Claim a reward: the worker's real name is verified (state 3), so phone + address claim it once. */
public class RewardTest extends WalletTestSupport {
    @Test
    public void rewardIsClaimed() {
        GetRewardActivity a = Robolectric.buildActivity(GetRewardActivity.class).setup().get();
        TextView next = a.findViewById(R.id.get_reward);
        idle(() -> next.getText().toString().startsWith("领取"));
        ((EditText) a.findViewById(R.id.reward_phone)).setText("13800000000");
        ((TextView) a.findViewById(R.id.address_tv_location)).setText("河北省石家庄市长安区");
        ((EditText) a.findViewById(R.id.giftbag_details_address)).setText("建设北大街100号");
        click(next);
        idle(() -> state().getAsJsonObject("reward").get("claimed").getAsBoolean());
        assertTrue(state().getAsJsonArray("rewardClaims").size() == 1);
    }
}
