/* Request body of saveXgCardUrl (EditCardNewActivity / EditCardActivity): the card's face and back texts and
 * its service city. */
package com.lorvito.wannengxiaoge.PassBean;

/**
 * Extends BaseRequestVo, so the card body also carries the common encoding, origin and sign fields
 * and the caller-set signData.
 */
public class XgCardSaveVo extends BaseRequestVo {
    /**
     * id is a primitive int, so an unset id is 0 rather than null. Nothing in this class tells a
     * card with no id apart from card 0.
     */
    private int id;
    private String cardName;
    private String cardTel;
    private String cardTitle;
    private String addressDetail;
    private String businessScope;
    /**
     * provinceCode and cityCode are Strings, so codes keep their exact text, including any leading
     * zeros. Nothing here checks that the city belongs to the province.
     */
    private String provinceCode;
    private String cityCode;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCardName() { return cardName; }
    public void setCardName(String cardName) { this.cardName = cardName; }
    public String getCardTel() { return cardTel; }
    public void setCardTel(String cardTel) { this.cardTel = cardTel; }
    public String getCardTitle() { return cardTitle; }
    public void setCardTitle(String cardTitle) { this.cardTitle = cardTitle; }
    public String getAddressDetail() { return addressDetail; }
    public void setAddressDetail(String addressDetail) { this.addressDetail = addressDetail; }
    public String getBusinessScope() { return businessScope; }
    public void setBusinessScope(String businessScope) { this.businessScope = businessScope; }
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
}
