package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of a paged list inside a larger reply.
 */
public class PageResult<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
