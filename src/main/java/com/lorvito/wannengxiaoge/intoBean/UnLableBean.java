/*
 * Paged search request for labels: BaseRequestVo's shared fields plus a page number, a page size,
 * a search text and a type filter.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

/** Page request for labels not owned (labelsNotOwnedUrl). */
public class UnLableBean extends BaseRequestVo {
    /**
     * Boxed Integer fields, unlike the int fields of the other request beans, so each stays null
     * when not set; unboxing a null getter result into an int throws NullPointerException.
     */
    private Integer currentPage;
    private Integer pageSize;
    private String searchContent;
    private Integer type;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
