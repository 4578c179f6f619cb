package com.lorvito.wannengxiaoge.bean;

/** EventBus message: a payment screen's flow is finished (finish = the payment went through). */
public class LableDetailsEventBean {
    private boolean finish;

    /**
     * The no-argument form leaves finish false, which reads the same as a payment that did not go
     * through.
     */
    public LableDetailsEventBean() {
    }

    public LableDetailsEventBean(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
