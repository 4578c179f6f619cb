package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** One line of material or additional cost: a name and a price as typed. */

public class Material implements Serializable {
    private String name;
    /**
     * price is kept as typed, as a string; nothing here checks that it is a number.
     */
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The no-argument constructor leaves both fields null.
     */
    public Material() {
    }

    public Material(String name, String price) {
        this.name = name;
        this.price = price;
    }

}
