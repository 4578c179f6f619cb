/*
 * Request body adding a skillJson list of Long values to the BaseRequestVo fields; the setter
 * keeps the caller's list reference as given.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

import java.util.List;

public class SkillBean extends BaseRequestVo {

    private List<Long> skillJson;

    public List<Long> getSkillJson() {
        return skillJson;
    }

    public void setSkillJson(List<Long> skillJson) {
        this.skillJson = skillJson;
    }
}
