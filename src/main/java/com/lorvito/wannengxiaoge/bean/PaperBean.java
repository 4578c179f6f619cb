/* EventBus event from PaperCardActivity: which tab's save/pay action runs (0 official, 1 self design, 2 qrcode). */
package com.lorvito.wannengxiaoge.bean;


public class PaperBean {
    /**
     * The index follows PaperCardActivity's tab and page order, so reordering tabs changes which
     * action a value selects.
     */
    private int position;

    public PaperBean() {
    }

    public PaperBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
