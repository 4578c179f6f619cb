/*
 * Holds a picked grid as a long id and its number as text; the number is never parsed, so "007"
 * stays "007".
 */
package com.lorvito.wannengxiaoge.bean;



/** A grid the worker picked on GridAreaActivity. */
public class SelectAreaBean {
    private long id;
    private String number;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
