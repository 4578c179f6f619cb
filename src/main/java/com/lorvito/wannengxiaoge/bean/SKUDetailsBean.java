/*
 * Holds one record's values as plain fields with a getter and setter for each, and runs no logic:
 * setters store the argument unchanged and getters return it. Unlike RecommendWorkMateBean it
 * extends no class. Costs and commissions are double, identifiers and times are long, and codes,
 * types, flags and day counts are int, while price and salesCount are String, so a caller mixing
 * them in arithmetic must parse those two first. Fields never set read 0 for numbers and null for
 * strings.
 */
package com.lorvito.wannengxiaoge.bean;

/**
 * With no declared constructor, the implicit no-argument one is the only way to create an
 * instance; values then go in through the setters.
 */
public class SKUDetailsBean {

    /**
     * Each cost double is paired with an int code field (additionalCostCode, laborCostCode,
     * materialCostCode); no method here links a code to its cost, so setting one never changes the
     * other.
     */
    private double additionalCost;
    private int additionalCostCode;
    private String cityCode;
    /**
     * commissionMoney and commissionType are set independently; nothing here checks that the
     * amount fits the type.
     */
    private double commissionMoney;
    private int commissionType;
    private String content;
    private String contentImage;
    /**
     * The spelling creatTime is used as it stands; renaming the field means renaming its getter
     * and setter too, so any code calling getCreatTime or setCreatTime must change with it.
     */
    private long creatTime;
    private double dealerCommission;
    private int freezingDays;
    /**
     * id, parentId and skuBaseId default to 0 when never set, and no check here tells a stored 0
     * from an unset one or links parentId to another record.
     */
    private long id;
    private String imageUrl;
    private int insuranceType;
    /**
     * isEnable and isShow are int, not boolean, so any int is accepted; no value range is enforced
     * here.
     */
    private int isEnable;
    private int isShow;
    private double laborCost;
    private int laborCostCode;
    private int level;
    private String logoUrl;
    private double materialCost;
    private int materialCostCode;
    /**
     * merchantCommission, platformCommission, dealerCommission, xgCommission and commissionMoney
     * are separate doubles; no method sums them or checks them against price, so any such total is
     * the caller's to compute.
     */
    private double merchantCommission;
    private String name;
    private long parentId;
    private String parentName;
    private double platformCommission;
    private double prepayment;
    /**
     * Adding price to laborCost, for example, needs something like Double.parseDouble first, and a
     * blank or non-numeric price makes that call throw NumberFormatException.
     */
    private String price;
    private int retentionTime;
    /**
     * Because salesCount is text, sorting records by it compares characters, so "9" sorts after
     * "10".
     */
    private String salesCount;
    private long skuBaseId;
    private String summary;
    private int type;
    private String uniqueCode;
    private String unit;
    /**
     * updateTime, like creatTime, is a long whose unit this class does not fix; the setter stores
     * it unchanged.
     */
    private long updateTime;
    /**
     * warrantyDays, freezingDays and retentionTime are int with no lower bound, so a negative
     * value is stored as given.
     */
    private int warrantyDays;
    private double xgCommission;

    public double getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(double additionalCost) {
        this.additionalCost = additionalCost;
    }

    public int getAdditionalCostCode() {
        return additionalCostCode;
    }

    public void setAdditionalCostCode(int additionalCostCode) {
        this.additionalCostCode = additionalCostCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public double getDealerCommission() {
        return dealerCommission;
    }

    public void setDealerCommission(double dealerCommission) {
        this.dealerCommission = dealerCommission;
    }

    public int getFreezingDays() {
        return freezingDays;
    }

    public void setFreezingDays(int freezingDays) {
        this.freezingDays = freezingDays;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public double getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(double laborCost) {
        this.laborCost = laborCost;
    }

    public int getLaborCostCode() {
        return laborCostCode;
    }

    public void setLaborCostCode(int laborCostCode) {
        this.laborCostCode = laborCostCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public double getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(double materialCost) {
        this.materialCost = materialCost;
    }

    public int getMaterialCostCode() {
        return materialCostCode;
    }

    public void setMaterialCostCode(int materialCostCode) {
        this.materialCostCode = materialCostCode;
    }

    public double getMerchantCommission() {
        return merchantCommission;
    }

    public void setMerchantCommission(double merchantCommission) {
        this.merchantCommission = merchantCommission;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public double getPlatformCommission() {
        return platformCommission;
    }

    public void setPlatformCommission(double platformCommission) {
        this.platformCommission = platformCommission;
    }

    public double getPrepayment() {
        return prepayment;
    }

    public void setPrepayment(double prepayment) {
        this.prepayment = prepayment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRetentionTime() {
        return retentionTime;
    }

    public void setRetentionTime(int retentionTime) {
        this.retentionTime = retentionTime;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public long getSkuBaseId() {
        return skuBaseId;
    }

    public void setSkuBaseId(long skuBaseId) {
        this.skuBaseId = skuBaseId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getWarrantyDays() {
        return warrantyDays;
    }

    public void setWarrantyDays(int warrantyDays) {
        this.warrantyDays = warrantyDays;
    }

    public double getXgCommission() {
        return xgCommission;
    }

    public void setXgCommission(double xgCommission) {
        this.xgCommission = xgCommission;
    }
}
