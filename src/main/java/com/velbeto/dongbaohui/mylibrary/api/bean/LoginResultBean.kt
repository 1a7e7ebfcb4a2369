package com.velbeto.dongbaohui.mylibrary.api.bean

import androidx.annotation.Keep

/**
 * <pre>
 * desc   :  登录成功返回信息
 * </pre>
 */
@Keep
data class LoginResultBean(var token: String? = "",
                           var im: LoginIMBean? = null,
                           var user: UserInfoBean? = null,
                           var registerIdentification: Int? = 0)
