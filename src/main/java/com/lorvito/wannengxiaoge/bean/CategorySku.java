/*
 * Holds a list reply: the inherited BaseBean part, a msg text and a list of DataEntity items, each
 * an item with its cost parts and unit. Each cost is stored twice, as a code string and as a
 * double amount, beside a fixedXgMoney and a total price. No method here adds the parts up, so
 * price is not kept equal to their sum by this class.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** SKU categories and items (skuServiceUrl / skuSuperUrl): code 0 is success. */

public class CategorySku extends BaseBean {
    private String msg;
    private List<DataEntity> data;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable, so one item can be put in a Bundle or Intent on its own. All its fields are
     * primitives, Strings or Integer, which keeps that working.
     */
    public static class DataEntity implements Serializable {
        private long id;
        private String name;
        /**
         * A boxed Integer, unlike the other numbers, so it can be null when unset. Unboxing
         * getType() into an int then throws NullPointerException.
         */
        private Integer type;
        private String laborCostCode;
        /**
         * Each cost pairs a code string with a double amount. Doubles hold most decimal fractions
         * inexactly: 0.1 + 0.2 gives 0.30000000000000004, so round before display or comparison.
         */
        private double laborCost;
        private String materialCostCode;
        private double materialCost;
        private String additionalCostCode;
        private double additionalCost;
        private double fixedXgMoney;
        private double price;
        private String unit;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

            public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getLaborCostCode() {
            return laborCostCode;
        }

        public void setLaborCostCode(String laborCostCode) {
            this.laborCostCode = laborCostCode;
        }

        public double getLaborCost() {
            return laborCost;
        }

        public void setLaborCost(double laborCost) {
            this.laborCost = laborCost;
        }

        public String getMaterialCostCode() {
            return materialCostCode;
        }

        public void setMaterialCostCode(String materialCostCode) {
            this.materialCostCode = materialCostCode;
        }

        public double getMaterialCost() {
            return materialCost;
        }

        public void setMaterialCost(double materialCost) {
            this.materialCost = materialCost;
        }

        public String getAdditionalCostCode() {
            return additionalCostCode;
        }

        public void setAdditionalCostCode(String additionalCostCode) {
            this.additionalCostCode = additionalCostCode;
        }

        public double getAdditionalCost() {
            return additionalCost;
        }

        public void setAdditionalCost(double additionalCost) {
            this.additionalCost = additionalCost;
        }

        public double getFixedXgMoney() {
            return fixedXgMoney;
        }

        public void setFixedXgMoney(double fixedXgMoney) {
            this.fixedXgMoney = fixedXgMoney;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
