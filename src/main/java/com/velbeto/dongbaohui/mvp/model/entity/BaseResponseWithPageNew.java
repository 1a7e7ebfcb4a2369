package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * Envelope of the paged ApiService replies; data holds the page as a list.
 */
public class BaseResponseWithPageNew<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
