package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * Envelope of the paged ApiService replies; data holds the page, whose own data is the list.
 */
public class BaseResponseWithPageNew<T> {
    private int code;
    private String msg;
    private PageResult<T> data;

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

    public PageResult<T> getData() {
        return data;
    }

    public void setData(PageResult<T> data) {
        this.data = data;
    }
}
