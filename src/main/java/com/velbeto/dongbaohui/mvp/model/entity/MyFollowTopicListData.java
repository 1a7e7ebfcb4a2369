package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of the topics the viewer follows.
 */
public class MyFollowTopicListData {
}
