package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * One page of the viewer's fans.
 */
public class MyFansListData {
    private List<FansEntity> data;

    public List<FansEntity> getData() {
        return data;
    }

    public void setData(List<FansEntity> data) {
        this.data = data;
    }
}
