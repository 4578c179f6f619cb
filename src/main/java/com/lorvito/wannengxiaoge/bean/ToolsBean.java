/*
 * Holds one tool entry as four Strings: id, name, icon and url.
 */
package com.lorvito.wannengxiaoge.bean;



/** One tool entry (the older flat tools list). */
public class ToolsBean {
    /**
     * The id is text here, while the grouped rows in ToolsGaiBean.DataBean.ListBean use an int id,
     * so the two don't convert without parsing.
     */
    private String id;
    private String name;
    private String icon;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
