package com.lorvito.wannengxiaoge.bean;

/**
 * A city of the city picker: its name and its pinyin (whose first letter groups the list).
 */
public class City {
    private String name;
    private String pinyin;

    /**
     * Leaves name and pinyin null, and there are no setters to fill them later.
     */
    public City() {
    }

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
