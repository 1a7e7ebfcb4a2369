package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * Base of the business-empowerment (业务赋能) response beans.
 */
open class BusinessResp
