package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * Envelope of the paged ApiService replies; data holds the page, whose own data is the list.
 */
public class BaseResponseWithPageNew<T> extends BaseResponse<PageResult<T>> {
}
