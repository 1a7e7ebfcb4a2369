/*
 * Reads three result keys from the raw map; a null map or a missing key leaves that field null.
 */
package com.velbeto.dongbaohui.mylibrary.pay

/**
 * 支付宝支付结果：PayTask.payV2 返回的 resultStatus、result、memo 三项
 */
class PayResult(rawResult: Map<String, String>?) {

    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
