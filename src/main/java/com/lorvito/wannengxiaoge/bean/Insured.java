/*
 * Holds one insurance policy as seven plain string fields, each with a getter and setter that
 * store or return the value unchanged; nothing checks, trims or converts it, so every date, time
 * and code stays the exact text that was set, and any field never set reads null.
 */
package com.lorvito.wannengxiaoge.bean;

/** An insurance policy row in the older message list (activity.login.MsgActivity); status "1" = insured, workType "0" = ordinary work cover. */
public class Insured {
    private String policyId;
    private String insuredDate;
    /**
     * Kept as text rather than a date or number, so any ordering or formatting of this,
     * insuredDate or terminalTime must parse the text first.
     */
    private String effectiveTime;
    /**
     * A String, so testing for the insured state means comparing with the text "1"; an int 1 or a
     * null never equals it.
     */
    private String status;
    private String terminalTime;
    private String workType;
    private String insureName;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getInsuredDate() {
        return insuredDate;
    }

    public void setInsuredDate(String insuredDate) {
        this.insuredDate = insuredDate;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTerminalTime() {
        return terminalTime;
    }

    public void setTerminalTime(String terminalTime) {
        this.terminalTime = terminalTime;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getInsureName() {
        return insureName;
    }

    public void setInsureName(String insureName) {
        this.insureName = insureName;
    }
}
