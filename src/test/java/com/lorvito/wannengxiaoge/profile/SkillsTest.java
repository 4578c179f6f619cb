package com.lorvito.wannengxiaoge.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.AddSkillActivity;
import com.lorvito.wannengxiaoge.activity.MySkillsActivity;
import com.lorvito.wannengxiaoge.activity.SelectSkillActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Skills: owned skills listed; 新增 keeps the chosen categories' skills (repSkillsUrl) and goes on to SelectSkillActivity. */
public class SkillsTest extends ProfileTestSupport {
    @Test
    public void addingSkillsIsKept() {
        loginAsWorker();
        MySkillsActivity mine = open(MySkillsActivity.class, null);
        idle(() -> "已有技能(2)".equals(text(mine, R.id.mySkills_count)));
        click(mine.findViewById(R.id.mySkills_add));
        assertEquals(AddSkillActivity.class.getName(), started(mine));

        AddSkillActivity add = open(AddSkillActivity.class, null);
        idle(() -> items(add, R.id.addSkill_rv) == 3);
        click(add.findViewById(R.id.tv_submit));
        idle(add::isFinishing);
        assertEquals(SelectSkillActivity.class.getName(), started(add));
        JsonArray owned = part4().getAsJsonArray("ownedSkillIds");
        assertEquals(5, owned.size()); // every skill of the two categories already held
        assertTrue(owned.toString().contains("13"));
    }

    @Test
    public void submittingNoSkillIsRefused() {
        loginAsWorker();
        SelectSkillActivity select = open(SelectSkillActivity.class, new Intent().putExtra("dataHaveBeanList", new long[0]));
        idle(() -> items(select, R.id.skillA_rv_sort) == 3);
        click(select.findViewById(R.id.skillA_layout_submit));
        assertEquals("请至少选择一项技能", ShadowToast.getTextOfLatestToast());
        assertEquals(2, part4().getAsJsonArray("ownedSkillIds").size());
    }
}
