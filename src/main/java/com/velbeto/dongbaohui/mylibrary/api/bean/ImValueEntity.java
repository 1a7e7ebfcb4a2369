/*
 * Holds an imId and an imSig string as a plain mutable bean; each getter returns what its setter
 * last stored, null until then.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

public class ImValueEntity {

    private String imId;
    private String imSig;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSig() {
        return imSig;
    }

    public void setImSig(String imSig) {
        this.imSig = imSig;
    }

}
