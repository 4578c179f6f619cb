/*
 * Request object on BaseRequestVo that holds xgId, a resident pair, skill ids as a long array,
 * skill image strings and a list of SkillItemImgBean. The accessors hand back the same array and
 * list references they were given, with no copying or checks.
 */
package com.lorvito.wannengxiaoge.PassBean;

import com.lorvito.wannengxiaoge.bean.SkillItemImgBean;

import java.util.List;

public class RequestXgSkillInfoVo extends BaseRequestVo {

    private Long xgId;
    private String resident; //居住地id
    private String residentDetail; //详细地址

    /**
     * The elements are primitive longs, so an id inside the array cannot be null; only the array
     * itself can be null.
     */
    private long[] skillJson ;//不传为null 但不能传空数组               //维修技能id

    /**
     * This is independent of skillImageList: setting one does not fill or clear the other.
     */
    private String[] skillImageJson; //商品属相,商品json数组

    //循环类
    private List<SkillItemImgBean> skillImageList;

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public String getResident() {
        return resident;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public String getResidentDetail() {
        return residentDetail;
    }

    public void setResidentDetail(String residentDetail) {
        this.residentDetail = residentDetail;
    }

    public long[] getSkillJson() {
        return skillJson;
    }

    public void setSkillJson(long[] skillJson) {
        this.skillJson = skillJson;
    }

    public String[] getSkillImageJson() {
        return skillImageJson;
    }

    public void setSkillImageJson(String[] skillImageJson) {
        this.skillImageJson = skillImageJson;
    }

    public List<SkillItemImgBean> getSkillImageList() {
        return skillImageList;
    }

    public void setSkillImageList(List<SkillItemImgBean> skillImageList) {
        this.skillImageList = skillImageList;
    }
}
