/*
 * Plain holder of a picker choice: title text, a type code and the row position. The setters store
 * values unchecked, so type can hold numbers other than 0 or 1.
 */
package com.lorvito.wannengxiaoge.bean;



/** One chosen entry on the service area picker: type 0 province, 1 city. */
public class ProvinceBean {
    private String title;
    private int type;
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
