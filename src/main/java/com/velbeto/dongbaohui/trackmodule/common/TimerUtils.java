package com.velbeto.dongbaohui.trackmodule.common;

/**
 * 缓存上传定时器（UmsAgent.uploadCacheTimer的类型，initTimer未启用定时上传）
 */
public class TimerUtils {
}
