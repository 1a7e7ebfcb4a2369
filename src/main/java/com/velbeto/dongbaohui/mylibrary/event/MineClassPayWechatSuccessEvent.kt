/*
 * Wraps a WeChat open SDK BaseResp in a reassignable, non-null property.
 */
package com.velbeto.dongbaohui.mylibrary.event

import com.tencent.mm.opensdk.modelbase.BaseResp

data class MineClassPayWechatSuccessEvent(var payWechatResult: BaseResp)
