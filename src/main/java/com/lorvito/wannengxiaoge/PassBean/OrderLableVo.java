package com.lorvito.wannengxiaoge.PassBean;

/** Body of the label list call (homeLabelsUrl): which labels (type) and one page of them. */
public class OrderLableVo extends BaseRequestVo {
    /**
     * All three are ints, so any one left unset is sent as 0.
     */
    private int type;
    private int currentPage;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
