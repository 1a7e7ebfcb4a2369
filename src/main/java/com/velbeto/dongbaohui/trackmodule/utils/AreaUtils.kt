/*
 * Stores the device coordinates in PhoneUtil.sLatAndLong, with longitude at index 0 and latitude
 * at index 1. Then, if no city id is cached yet, it matches the Tencent location's province and
 * city names against UmsContents.customAreaBean and caches the result under UmsConstants.cityId.
 */
package com.velbeto.dongbaohui.trackmodule.utils

import android.text.TextUtils
import com.velbeto.dongbaohui.trackmodule.common.LogUtil
import com.velbeto.dongbaohui.trackmodule.common.PhoneUtil
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants
import com.velbeto.dongbaohui.trackmodule.common.UmsContents
import com.tencent.map.geolocation.TencentLocation

object AreaUtils {
  /**
   * 获取地理位置
   *
   */
  fun getLocation(
    longitude: Double?,
    latitude: Double?,
    location: TencentLocation?
  ) {
    // A null coordinate leaves the value stored earlier in place.
    if (longitude != null) {
      PhoneUtil.sLatAndLong[0] = longitude
    }
    if (latitude != null) {
      PhoneUtil.sLatAndLong[1] = latitude
    }
    LogUtil.printLog(
      "UMS_Agent",
      "longitude " + longitude + " latitude " + latitude
    )
    var province = location?.province
    var city = location?.city
    // This runs only while the cached city id is empty, so once a match is stored, later locations
    // never overwrite it.
    if (TextUtils.isEmpty(UmsContents.baseInfoCache[UmsConstants.cityId])
      && UmsContents.customAreaBean != null && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(
        city
      )
    ) {
      // Every 市 is removed before comparing, so a name such as 上海市 matches a table entry 上海.
      province = province?.replace("市", "")
      city = city?.replace("市", "")
      LogUtil.printLog("UMS_Agent", "省： $province 市： $city")
      UmsContents.customAreaBean.provinceList.forEach { provinceBean ->
        if (province == provinceBean.name) {
          val provinceId = provinceBean.code
          provinceBean.cityList.forEach { cityBean ->
            if (city == cityBean.name) {
              // The cached value joins the two codes with a bar, e.g. province code 31 and city
              // code 3101 give "31|3101".
              UmsContents.baseInfoCache[UmsConstants.cityId] = provinceId + "|" + cityBean.code
              LogUtil.printLog("UMS_Agent", "city.getCode() " + cityBean.code)
            }
          }
        }
      }
    }
  }
}
