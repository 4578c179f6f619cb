/* One service category (levels one and two of CustormOrderGoodsActivity's sort lists). */
package com.lorvito.wannengxiaoge.bean;


/**
 * Holds a category's own id and, separately, a serviceTypeId; both are longs that read 0 until
 * set, so a 0 can mean the field was never set.
 */
public class ServiceTypeBean {
    private long id;
    private long serviceTypeId;
    private String name;
    /**
     * Icon address text for the category; null until set.
     */
    private String logoUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

}
