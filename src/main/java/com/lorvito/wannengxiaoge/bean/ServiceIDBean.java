/* One third-level service (CustormOrderGoodsActivity's right-hand list); its skus come from skuSuperAliasUrl + id. */
package com.lorvito.wannengxiaoge.bean;


public class ServiceIDBean {
    /**
     * A long, so it is appended to skuSuperAliasUrl as is, with no int overflow.
     */
    private long id;
    private String name;
    private String logoUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
