/*
 * Wraps the work table's figures in a Data object beneath whatever BaseBean holds; Data keeps the
 * income figures and an Xg object with the account amount and points.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** The work table's figures (balanceDataUrl): total and this month's income, the worker's balance and points. */
public class TableBalance extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, and its xg field's type is Serializable too, so a Data with a non-null Xg can
     * pass through Java serialization as a whole.
     */
    public static class Data implements Serializable {
        /**
         * A double, while incomeThisMonth and the Xg amounts are Strings: an absent total reads as
         * 0.0, the others as null, and sums with them need parsing first.
         */
        private double income;
        private String incomeThisMonth;
        private Xg xg;

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public String getIncomeThisMonth() {
            return incomeThisMonth;
        }

        public void setIncomeThisMonth(String incomeThisMonth) {
            this.incomeThisMonth = incomeThisMonth;
        }

        public Xg getXg() {
            return xg;
        }

        public void setXg(Xg xg) {
            this.xg = xg;
        }
    }

    public static class Xg implements Serializable {
        private String incomeAccountAmount;
        private String integral;

        public String getIncomeAccountAmount() {
            return incomeAccountAmount;
        }

        public void setIncomeAccountAmount(String incomeAccountAmount) {
            this.incomeAccountAmount = incomeAccountAmount;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
