package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One page of the communities the viewer follows.
 */
public class MyFollowCommunityListData {
}
