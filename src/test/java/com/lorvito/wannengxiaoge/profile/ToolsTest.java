/*
 * Opens the tools screen as the worker, waits until two tool groups are listed and the reward row
 * is visible, then checks the reward label.
 */
package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.ToolsActivity;

import org.junit.Test;

/** Tools: the tool groups (toolsListUrl) and the reward row (rewardStatusUrl). */
public class ToolsTest extends ProfileTestSupport {
    @Test
    public void toolsAndRewardShown() {
        loginAsWorker();
        ToolsActivity tools = open(ToolsActivity.class, null);
        idle(() -> items(tools, R.id.tool_rv) == 2);
        idle(() -> tools.findViewById(R.id.tools_reward_layout).getVisibility() == View.VISIBLE);
        assertEquals("开工大礼包待领取", text(tools, R.id.tools_go_reward));
    }
}
