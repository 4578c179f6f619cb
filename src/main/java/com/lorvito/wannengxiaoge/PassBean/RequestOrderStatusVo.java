/*
 * Request object that carries the fields for an operation on an order, on top of BaseRequestVo.
 * These are the ids xgId, orderId, turnOutXgId and grouponId; the operateType code with its
 * reason; a remark; a position string; a picture list; and the isHeBei flag. Accessors store and
 * return values as given, without checks or copies.
 */
package com.lorvito.wannengxiaoge.PassBean;

import java.util.List;

public class RequestOrderStatusVo extends BaseRequestVo{
    /**
     * The ids are boxed Longs, so null means not supplied, unlike the primitive isHeBei.
     */
    private Long xgId;
    private Integer operateType;
    private String operateReason;
    private Long orderId;
    private Long turnOutXgId;
    private String grouponId;
    private String repairRemark;
    private String xgPosition;
    /**
     * The setter keeps the caller's list reference and the getter returns it, so later changes to
     * that list show through this object.
     */
    private List<String> turnPicture;//转派图片
    /**
     * This is a primitive int, so it reads 0 when never set, a value that neither listed code
     * uses.
     */
    private int isHeBei;//2:海北，1：其他州县

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public String getOperateReason() {
        return operateReason;
    }

    public void setOperateReason(String operateReason) {
        this.operateReason = operateReason;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getTurnOutXgId() {
        return turnOutXgId;
    }

    public void setTurnOutXgId(Long turnOutXgId) {
        this.turnOutXgId = turnOutXgId;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getRepairRemark() {
        return repairRemark;
    }

    public void setRepairRemark(String repairRemark) {
        this.repairRemark = repairRemark;
    }

    public String getXgPosition() {
        return xgPosition;
    }

    public void setXgPosition(String xgPosition) {
        this.xgPosition = xgPosition;
    }

    public List<String> getTurnPicture() {
        return turnPicture;
    }

    public void setTurnPicture(List<String> turnPicture) {
        this.turnPicture = turnPicture;
    }

    public int getIsHeBei() {
        return isHeBei;
    }

    public void setIsHeBei(int isHeBei) {
        this.isHeBei = isHeBei;
    }
}
