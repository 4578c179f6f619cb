package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * One page of the older home tab's web tools (ApiUrls.TOOLS_LIST): a flat list of the same rows
 * that ToolsGaiBean groups by type. The members ToolsListCallback reads.
 */
public class ToolsGaiBean3 {
    private String result;
    private String desc;
    /**
     * Reusing ToolsGaiBean's row type makes both lists parse the same fields. data is null when
     * the key is absent.
     */
    private List<ToolsGaiBean.DataBean.ListBean> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<ToolsGaiBean.DataBean.ListBean> getData() { return data; }
    public void setData(List<ToolsGaiBean.DataBean.ListBean> data) { this.data = data; }
}
