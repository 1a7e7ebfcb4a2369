package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of the people the viewer follows.
 */
public class MyFollowUserListData {
}
