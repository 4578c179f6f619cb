/* Answer of merchantUserListsUrl: one page of the customers who came through the card (CustormActivity,
 * XgCardCustormAdapter). */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * Wraps the page in a Custorm object holding a total and one list of customer rows; result and
 * desc come along unchecked.
 */
public class XgCardCustormBean {
    private String result;
    private String desc;
    private Custorm data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public Custorm getData() { return data; }
    public void setData(Custorm data) { this.data = data; }

    public static class Custorm {
        /**
         * Carried apart from list and not checked against its size.
         */
        private int total;
        /**
         * Null, not empty, when never set, so a caller needs a null check before looping.
         */
        private List<ListBean> list;

        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            /**
             * A primitive int id that reads 0 when absent.
             */
            private int id;
            private String name;
            private String tel;
            /**
             * Null when the customer row has no avatar url set.
             */
            private String avatarUrl;
            /**
             * A primitive long, so a missing time reads 0.
             */
            private long createTime;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getTel() { return tel; }
            public void setTel(String tel) { this.tel = tel; }
            public String getAvatarUrl() { return avatarUrl; }
            public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
            public long getCreateTime() { return createTime; }
            public void setCreateTime(long createTime) { this.createTime = createTime; }
        }
    }
}
