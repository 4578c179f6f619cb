/*
 * Request body adding a list of SkillItemImgBean entries to the BaseRequestVo fields; the setter
 * keeps the caller's list, so later edits to it show through the getter.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.bean.SkillItemImgBean;

import java.util.List;

public class SkillImageBean extends BaseRequestVo {

    private List<SkillItemImgBean> skillImageList;

    public List<SkillItemImgBean> getSkillImageList() {
        return skillImageList;
    }

    public void setSkillImageList(List<SkillItemImgBean> skillImageList) {
        this.skillImageList = skillImageList;
    }
}
