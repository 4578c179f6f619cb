/*
 * Holds tools grouped under type names: data is a list of groups, each with a typeName and its own
 * list of ListBean rows holding id, name, icon, url and type. ToolsGaiBean3 reuses ListBean for
 * its flat list, so a change to ListBean's fields affects both answers.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Tools grouped by type (toolsListUrl). */
public class ToolsGaiBean {
    private String result;
    private String desc;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The group's heading; each row also has its own type String, and nothing here keeps the
         * two in step.
         */
        private String typeName;
        /**
         * Null, not empty, when never set.
         */
        private List<ListBean> list;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * A primitive int id that reads 0 when absent, unlike ToolsBean's String id.
             */
            private int id;
            private String name;
            private String icon;
            private String url;
            private String type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
