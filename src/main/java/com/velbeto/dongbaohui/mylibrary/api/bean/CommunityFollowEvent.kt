package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * @describe 更新关注状态 post-更新成功
 */
class CommunityFollowEvent
