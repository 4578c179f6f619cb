/*
 * Request object that adds merchant filters, a name and paging values to BaseRequestVo, each kept
 * as given by plain accessors.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgCardVo extends BaseRequestVo {

    //商家id
    private String merchantId;

    /**
     * Separate from merchantId: both can be set on one request, and this class does not prefer
     * either.
     */
    private String merchantIds;

    private String name;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //分页
    private int currentPage;

    /**
     * Both paging values are primitive ints, so an unset page or size reads 0, and no lower bound
     * is enforced here.
     */
    private int pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
