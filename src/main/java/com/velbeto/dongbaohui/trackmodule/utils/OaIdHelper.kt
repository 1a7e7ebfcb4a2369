/*
 * Obtains the device OAID through MdidSdkHelper and saves it in shared preferences (file
 * UMS_Auto_ID, key UMS_OAID). Constructing the helper starts the whole flow: it registers the
 * certificate read from assets, sets a global timeout, then calls InitSdk with this object as the
 * listener. The supplier reaches onSupport either from the SDK callback or directly after one of
 * the listed failure codes. onSupport stores the id only when it is non-empty.
 */
package com.velbeto.dongbaohui.trackmodule.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.velbeto.dongbaohui.trackmodule.common.SharedPrefUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class OaIdHelper(val context: Context?) : IIdentifierListener {
  private var isCertInit = false
  private var isSDKLogOn = true

  /**
   * Exceptions from the SDK calls are logged here instead of escaping the constructor.
   */
  init {
    try {
      getDeviceIds()
    } catch (e: Exception) {
      LogUtils.e(e)
    }
  }

  /**
   * 获取设备oaid等信息
   */
  private fun getDeviceIds() {
    val supplier: IdSupplier
    if (!isCertInit) {
      // The certificate is registered at most once per instance. An Error from the SDK counts as
      // failure and is only logged, and the flow goes on regardless.
      isCertInit = try {
        MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context, ASSET_FILE_NAME_CERT))
      } catch (e: Error) {
        e.printStackTrace()
        false
      }
      if (!isCertInit) {
        LogUtils.eTag(TAG, "getDeviceIds: cert init failed")
      }
    }
    try {
      MdidSdkHelper.setGlobalTimeout(5000)
    } catch (error: Error) {
      error.printStackTrace()
    }
    val errCode = try {
      MdidSdkHelper.InitSdk(context, isSDKLogOn, this)
    } catch (e: Error) {
      e.printStackTrace()
      // If InitSdk throws an Error, 0 is used as the code, which lands in the unknown-code branch
      // below.
      0
    }
    supplier = IdSupplierImpl()
    // 结果码由 MdidSdkHelper.InitSdk 返回
    when (errCode) {
      1008614 -> {
        LogUtils.eTag(TAG, "result delay (async)")
      }
      1008610 -> {
        LogUtils.eTag(TAG, "result ok (sync)")
      }

      // For these failure codes onSupport is called directly with a freshly built IdSupplierImpl.
      // It then goes through the same logging and empty-id check as a supplier from the SDK
      // callback.
      1008611,
      1008612,
      1008613,
      1008615,
      1008616,
              -> {
        when (errCode) {
          1008611 -> {
            LogUtils.eTag(TAG, "manufacturer not supported")
          }
          1008612 -> {
            LogUtils.eTag(TAG, "device not supported")
          }
          1008613 -> {
            LogUtils.eTag(TAG, "failed to load config file")
          }
          1008615 -> {
            LogUtils.eTag(TAG, "sdk call error")
          }
          1008616 -> {
            LogUtils.eTag(TAG, "cert not init or check not pass")
          }
        }
        onSupport(supplier)
      }
      else    -> {
        LogUtils.eTag(TAG, "getDeviceIds: unknown code: $errCode")
      }
    }
  }

  override fun onSupport(supplier: IdSupplier?) {
    if (supplier == null) {
      LogUtils.eTag(TAG, "onSupport: supplier is null")
      return
    }
    val isSupported = supplier.isSupported
    val isLimited = supplier.isLimited
    val oaID = supplier.oaid
    LogUtils.e("oaid $oaID isSupported: $isSupported isLimited $isLimited")
    // An empty OAID is not written, so any value saved earlier stays in preferences.
    if (TextUtils.isEmpty(oaID)) {
      return
    }
    SharedPrefUtil.putValue(
      context,
      "UMS_Auto_ID",
      "UMS_OAID",
      oaID
    )
  }

  companion object {
    const val TAG = "OaIdHelper"

    const val HELPER_VERSION_CODE = 20211214

    /** 证书文件在asset资源中的文件名  */
    const val ASSET_FILE_NAME_CERT = "com.velbeto.dongbaohui.cert.pem"

    fun newInstance(context: Context?): OaIdHelper {
      return OaIdHelper(context)
    }

    /**
     * Returns the asset text with every line followed by '\n', or an empty string when reading
     * fails with an IOException.
     */
    fun loadPemFromAssetFile(context: Context?, assetFileName: String): String {
      return try {
        val `is` = context?.assets?.open(assetFileName)
        val reader = BufferedReader(InputStreamReader(`is`))
        val builder = StringBuilder()
        var line: String?
        reader.use {
          while (reader.readLine().also { line = it } != null) {
            builder.append(line)
            builder.append('\n')
          }
        }
        builder.toString()
      } catch (e: IOException) {
        LogUtils.eTag(TAG, "loadPemFromAssetFile failed")
        ""
      }
    }
  }
}
