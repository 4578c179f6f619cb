/* Request body of getPasterUrl. */
package com.lorvito.wannengxiaoge.PassBean;


/**
 * Carries only the signature and a type id. It does not extend BaseRequestVo, so none of the fixed
 * encoding, origin or sign-type fields are sent.
 */
public class PastVo {
    private String signData;
    private String typeId;

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
