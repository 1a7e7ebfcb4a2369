/*
 * Mutable pair of nullable Double latitude and longitude values.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class LocationBean(var latitude: Double?, var longitude: Double?)
