/*
 * Callback base that parses a successful body as BaseResp using the subclass's getType, then
 * reports either the unwrapped data or an error through resultData.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import android.util.Log
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Type

abstract class RequestFactory<T> : RequestListener {

    override fun result(json: String?) {
        Log.i("dataJson",json.toString())
        toDoResult(json)
    }

    open fun toDoResult(json: String?) {
        val resp: BaseResp<*>?
        resp = JsonFactory.toObj(json, getType())
        // If parsing yields null, resultData is called with null data.
        if (resp!=null){
            // Both 0 and 200 count as success, and success is reported with state REQ_SUCCESS (0).
            if (resp!!.errorCode== WifiConfig.REQ_SUCCESS||resp!!.errorCode==200){
                resultData(WifiConfig.REQ_SUCCESS, resp!!.data as T?)
            }else{
                // A business error goes through error(), which logs it and then calls
                // resultData(2, null).
                error(2, resp!!.errorCode,resp!!.errorMsg)
            }
        }else{
            resultData(2, null)
        }
    }


    override fun error(state: Int, code: Int, msg: String?) {
        showErrorToast(code,msg)
        resultData(state, null)
        // Code 630010 also navigates to the route /app/mainActivity through ARouter, after
        // resultData has run.
        if(630010 == code){
           ARouter.getInstance().build("/app/mainActivity").navigation()
        }
    }

    /**
     * 网络请求成功返回data的对象
      */
    abstract fun resultData(state: Int, data: T?)

    /**
     * 获取泛型数据类型
     *
     */
    abstract fun getType(): Type

    /**
     * 记录请求错误信息
     */
    private fun showErrorToast(code: Int, mess: String?) {
        Log.i("http error msg", mess.toString())
    }

}
