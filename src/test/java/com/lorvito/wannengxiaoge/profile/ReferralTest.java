/*
 * Checks that RecommendActivity and ShareGiftActivity both show the worker's referral code. It
 * then shares through the popup's recommend_weixin entry and waits for exactly one share record,
 * of type 2, in the server's profile state.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;

import android.widget.PopupWindow;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.RecommendActivity;
import com.lorvito.wannengxiaoge.activity.ShareGiftActivity;

import org.junit.Test;

/** Referrals: the worker's code and reward (firstLoginGiftsUrl); a share is recorded (shareRecordUrl). */
public class ReferralTest extends ProfileTestSupport {
    @Test
    public void codeShownAndShareRecorded() {
        loginAsWorker();
        RecommendActivity recommend = open(RecommendActivity.class, null);
        idle(() -> "推荐码：XG10001".equals(text(recommend, R.id.recommend_num)));

        ShareGiftActivity share = open(ShareGiftActivity.class, null);
        idle(() -> "推荐码：XG10001".equals(text(share, R.id.share_gift_code)));
        click(share.findViewById(R.id.share_gift_share));
        // The share popup is not in the activity's views; it is found as the application's latest
        // PopupWindow.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.recommend_weixin));
        idle(() -> profileState().getAsJsonArray("shareRecords").size() == 1);
        // The recommend_weixin entry is recorded with type 2.
        assertEquals(2, profileState().getAsJsonArray("shareRecords").get(0).getAsJsonObject().get("type").getAsInt());
    }
}
