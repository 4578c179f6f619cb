/*
 * Carries the cash account answer: result and desc report the call, and data lists months. Each
 * XgWater month keeps its own list of Record entries, and each Record has an id, a name, an int
 * type, an amount held as text and a numeric time; nothing here converts or checks these values.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** The points-to-cash account by month (findByXgIdUrl): XgWater a month with its records (type 0/1 in, 2 out). */
public class IntegradMoneyBean {
    private String result;
    private String desc;
    private List<XgWater> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<XgWater> getData() { return data; }
    public void setData(List<XgWater> data) { this.data = data; }

    public static class XgWater {
        private String month;
        private List<Record> record;

        public String getMonth() { return month; }
        public void setMonth(String month) { this.month = month; }
        public List<Record> getRecord() { return record; }
        public void setRecord(List<Record> record) { this.record = record; }

        public static class Record {
            private int id;
            private String name;
            /**
             * An int, so a record whose type was never set reads 0, which the class comment counts
             * as an incoming entry.
             */
            private int type;
            /**
             * The amount is text; any sum or sign check must parse it, and an unset value reads
             * null.
             */
            private String exchange_money;
            /**
             * A long time value, with formatting left to the reader.
             */
            private long createTime;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            public String getExchange_money() { return exchange_money; }
            public void setExchange_money(String exchange_money) { this.exchange_money = exchange_money; }
            public long getCreateTime() { return createTime; }
            public void setCreateTime(long createTime) { this.createTime = createTime; }
        }
    }
}
