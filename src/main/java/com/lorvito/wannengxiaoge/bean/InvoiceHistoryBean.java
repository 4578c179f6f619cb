/* Answer of invoiceOrdersByXgIdUrl: invoices applied for. */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * Wraps one answer: result and desc report the call and data holds the invoice page; data stays
 * null until set, so a reader must check it before calling getList.
 */
public class InvoiceHistoryBean {
    private String result;
    private String desc;
    private Data data;

    /**
     * total and list are set independently; nothing here ties total to list.size(), so neither can
     * be trusted to match the other.
     */
    public static class Data {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * One invoice line: id, status and money are primitives that read 0 when unset, while title,
     * name, tel and identifyNumber are text that reads null when unset.
     */
    public static class ListBean {
        private int id;
        private long creatTime;
        /**
         * An int code; unset reads 0.
         */
        private int status;
        private String title;
        private String name;
        private String tel;
        private String identifyNumber;
        /**
         * A double, so a value such as 0.1 is held as a binary approximation; format it to the
         * needed decimals before showing it.
         */
        private double money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getIdentifyNumber() {
            return identifyNumber;
        }

        public void setIdentifyNumber(String identifyNumber) {
            this.identifyNumber = identifyNumber;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

    }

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
