/*
 * Lists the states of a request's data, from creation and loading through success, completion and
 * empty to failure; BaseResp carries one as dataState.
 */
package com.velbeto.dongbaohui.libcoremodule.network

enum class DataState {
    /**
     * 初始化成功
     */
    STATE_CREATE,
    /**
     * 加载中
     */
    STATE_LOADING,
    /**
     * 请求成功
     */
    STATE_SUCCESS,
    /**
     * 请求成功，没有更多数据
     */
    STATE_COMPLETED,
    /**
     * 空数据
     */
    STATE_EMPTY,
    /**
     * 请求失败，需要重试
     */
    STATE_FAILED,
    /**
     * 请求失败
     */
    STATE_ERROR,
    /**
     * 未知错误
     */
    STATE_UNKNOWN
}
