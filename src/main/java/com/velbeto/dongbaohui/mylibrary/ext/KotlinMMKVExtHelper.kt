/*
 * Gives activities, fragments and two list-adapter base classes key-value storage helpers, each of
 * which forwards straight to the process-wide default MMKV instance. Each encode helper picks the
 * matching MMKV encode overload by checking the value's runtime type. Each decode helper reads a
 * value back and falls back to a caller-given default when the key is absent. No receiver state is
 * used, so an activity, a fragment and an adapter all share one store and see each other's writes
 * under the same key. MMKV has to be initialized before any helper runs, because each one calls
 * MMKV.defaultMMKV().
 */
package com.velbeto.dongbaohui.mylibrary.ext

import android.os.Parcelable
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingMultiItemQuickAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.tencent.mmkv.MMKV

/**
 * Returns MMKV's Boolean result for supported types. A null value or an unlisted type, such as a
 * List, falls through to else and yields false without writing anything. Only this activity
 * variant reports the outcome; the fragment and adapter variants return nothing.
 */
inline fun <reified T:Any?> BaseActivity.encode(key:String, value:T):Boolean {
    val mmkv = MMKV.defaultMMKV()
    // Branches are tried top to bottom against the value's runtime class. So encode("n", 5) lands
    // on the Int branch, while a Parcelable object only matches the last branch.
    return when (value) {
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        is Parcelable -> mmkv.encode(key, value)
        else -> false
    }
}

/**
 * A key should be read with the decoder that matches the type it was written with, for example
 * decodeBool for a value stored through the Boolean branch of encode.
 */
fun BaseActivity.decodeBool(
    key: String,
    defaultValue: Boolean = false
): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

fun BaseActivity.decodeInt(key: String, defaultValue: Int = 0): Int =
    MMKV.defaultMMKV().decodeInt(key, defaultValue)

/**
 * The return type stays nullable as MMKV declares it, even though a non-null default is passed, so
 * callers still have to handle null.
 */
fun BaseActivity.decodeString(
    key: String,
    defaultValue: String = ""
): String? =
    MMKV.defaultMMKV().decodeString(key, defaultValue)

fun BaseActivity.decodeBytes(
    key: String,
    defaultValue: ByteArray = byteArrayOf()
): ByteArray? =
    MMKV.defaultMMKV().decodeBytes(key, defaultValue)

fun BaseActivity.decodeDouble(
    key: String,
    defaultValue: Double = 0.0
): Double =
    MMKV.defaultMMKV().decodeDouble(key, defaultValue)

/**
 * The literal default 0 is typed as Long here because of the declared parameter type.
 */
fun BaseActivity.decodeLong(key: String, defaultValue: Long = 0): Long =
    MMKV.defaultMMKV().decodeLong(key, defaultValue)

fun BaseActivity.decodeFloat(
    key: String,
    defaultValue: Float = 0.0f
): Float = MMKV.defaultMMKV().decodeFloat(key, defaultValue)

/**
 * Removes a single key; removeValuesForKeys below removes every key in the array in one call.
 */
fun BaseActivity.removeValuesForKey(key: String) =
    MMKV.defaultMMKV().removeValueForKey(key)

fun BaseActivity.removeValuesForKeys(keys: Array<String>) =
    MMKV.defaultMMKV().removeValuesForKeys(keys)

/**
 * tClass tells MMKV which Parcelable type to rebuild. With the default of null, an absent key
 * returns null.
 */
fun <T : Parcelable> BaseActivity.decodeParcelable(key: String, tClass: Class<T>, defaultValue: T? = null): T? =
    MMKV.defaultMMKV().decodeParcelable(key, tClass, defaultValue)

/**
 * String sets need this separate overload because the generic encode has no Set branch. A
 * MutableSet argument resolves here, but a read-only Set<String> resolves to the generic encode,
 * hits else and is not stored.
 */
fun BaseActivity.encode(key: String, value: MutableSet<String>) {
    MMKV.defaultMMKV().encode(key, value)
}

/**
 * Uses the same dispatch as the activity version but returns Unit, so an unsupported or null value
 * is skipped with no signal to the caller.
 */
inline fun <reified T:Any?> BaseFragment.encode(key:String, value:T) {
    val mmkv = MMKV.defaultMMKV()
    when (value) {
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        is Parcelable -> mmkv.encode(key, value)
        else -> {}
    }
}

/**
 * The fragment decoders mirror the activity ones one for one, with the same defaults and the same
 * shared default store.
 */
fun BaseFragment.decodeBool(
    key: String,
    defaultValue: Boolean = false
): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

fun BaseFragment.decodeInt(key: String, defaultValue: Int = 0): Int =
    MMKV.defaultMMKV().decodeInt(key, defaultValue)

fun BaseFragment.decodeString(
    key: String,
    defaultValue: String = ""
): String? =
    MMKV.defaultMMKV().decodeString(key, defaultValue)

fun BaseFragment.decodeBytes(
    key: String,
    defaultValue: ByteArray = byteArrayOf()
): ByteArray? =
    MMKV.defaultMMKV().decodeBytes(key, defaultValue)

fun BaseFragment.decodeDouble(
    key: String,
    defaultValue: Double = 0.0
): Double =
    MMKV.defaultMMKV().decodeDouble(key, defaultValue)

fun BaseFragment.decodeLong(key: String, defaultValue: Long = 0): Long =
    MMKV.defaultMMKV().decodeLong(key, defaultValue)

fun BaseFragment.decodeFloat(
    key: String,
    defaultValue: Float = 0.0f
): Float = MMKV.defaultMMKV().decodeFloat(key, defaultValue)

fun BaseFragment.removeValuesForKey(key: String) =
    MMKV.defaultMMKV().removeValueForKey(key)

fun BaseFragment.removeValuesForKeys(keys: Array<String>) =
    MMKV.defaultMMKV().removeValuesForKeys(keys)

fun <T : Parcelable> BaseFragment.decodeParcelable(
    key: String,
    tClass: Class<T>,
    defaultValue: T? = null
): T? =
    MMKV.defaultMMKV().decodeParcelable(key, tClass, defaultValue)

/**
 * This is the fragment's MutableSet overload; the same read-only Set caveat as the activity
 * version applies.
 */
fun BaseFragment.encode(key: String, value: MutableSet<String>) {
    MMKV.defaultMMKV().encode(key, value)
}

/**
 * Named mvvkEncode, not encode, on this adapter. T is non-null here, so passing null does not
 * compile, and unlisted types are ignored silently.
 */
inline fun <reified T:Any> BaseBindingQuickAdapter<Any, ViewBinding>.mvvkEncode(key:String, value:T) {
    val mmkv = MMKV.defaultMMKV()
    when (value) {
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        is Parcelable -> mmkv.encode(key, value)
        else -> {}
    }
}

/**
 * The adapter decoders read the same default store, so values written from an activity or fragment
 * are visible here under the same key.
 */
fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeBool(
    key: String,
    defaultValue: Boolean = false
): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeInt(key: String, defaultValue: Int = 0): Int =
    MMKV.defaultMMKV().decodeInt(key, defaultValue)

fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeString(
    key: String,
    defaultValue: String = ""
): String? =
    MMKV.defaultMMKV().decodeString(key, defaultValue)

fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeBytes(
    key: String,
    defaultValue: ByteArray = byteArrayOf()
): ByteArray? =
    MMKV.defaultMMKV().decodeBytes(key, defaultValue)

fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeDouble(
    key: String,
    defaultValue: Double = 0.0
): Double =
    MMKV.defaultMMKV().decodeDouble(key, defaultValue)

fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeLong(key: String, defaultValue: Long = 0): Long =
    MMKV.defaultMMKV().decodeLong(key, defaultValue)

fun BaseBindingQuickAdapter<Any, ViewBinding>.decodeFloat(
    key: String,
    defaultValue: Float = 0.0f
): Float = MMKV.defaultMMKV().decodeFloat(key, defaultValue)

fun <T : Parcelable> BaseBindingQuickAdapter<Any, ViewBinding>.decodeParcelable(
    key: String,
    tClass: Class<T>,
    defaultValue: T? = null
): T? =
    MMKV.defaultMMKV().decodeParcelable(key, tClass, defaultValue)

/**
 * This adapter's only string-set writer; a MutableSet passed to mvvkEncode would hit else and be
 * dropped.
 */
fun BaseBindingQuickAdapter<Any, ViewBinding>.encode(key: String, value: MutableSet<String>) {
    MMKV.defaultMMKV().encode(key, value)
}

/**
 * The multi-item adapter's encode has the same branches as the others, takes a non-null T and
 * returns Unit.
 */
inline fun <reified T:Any> BaseBindingMultiItemQuickAdapter<MultiItemEntity>.encode(key:String, value:T) {
            val mmkv = MMKV.defaultMMKV()
            when (value) {
                is String -> mmkv.encode(key, value)
                is Int -> mmkv.encode(key, value)
                is Boolean -> mmkv.encode(key, value)
                is Float -> mmkv.encode(key, value)
                is Double -> mmkv.encode(key, value)
                is Long -> mmkv.encode(key, value)
                is ByteArray -> mmkv.encode(key, value)
                is Parcelable -> mmkv.encode(key, value)
                else -> {}
            }
}

/**
 * These decoders again mirror the activity ones, reading through MMKV.defaultMMKV() each time.
 */
fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeBool(
    key: String,
    defaultValue: Boolean = false
): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeInt(key: String, defaultValue: Int = 0): Int =
    MMKV.defaultMMKV().decodeInt(key, defaultValue)

fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeString(
    key: String,
    defaultValue: String = ""
): String? =
    MMKV.defaultMMKV().decodeString(key, defaultValue)

fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeBytes(
    key: String,
    defaultValue: ByteArray = byteArrayOf()
): ByteArray? =
    MMKV.defaultMMKV().decodeBytes(key, defaultValue)

fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeDouble(
    key: String,
    defaultValue: Double = 0.0
): Double =
    MMKV.defaultMMKV().decodeDouble(key, defaultValue)

fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeLong(key: String, defaultValue: Long = 0): Long =
    MMKV.defaultMMKV().decodeLong(key, defaultValue)

fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeFloat(
    key: String,
    defaultValue: Float = 0.0f
): Float = MMKV.defaultMMKV().decodeFloat(key, defaultValue)

/**
 * This variant is declared inline with a reified T, yet the Parcelable type is still passed
 * explicitly through tClass.
 */
inline fun <reified T : Parcelable> BaseBindingMultiItemQuickAdapter<MultiItemEntity>.decodeParcelable(
    key: String,
    tClass: Class<T>,
    defaultValue: T? = null
): T? =
    MMKV.defaultMMKV().decodeParcelable(key, tClass, defaultValue)

/**
 * A MutableSet argument picks this overload over the generic encode above, because it is the more
 * specific match.
 */
fun BaseBindingMultiItemQuickAdapter<MultiItemEntity>.encode(key: String, value: MutableSet<String>) {
    MMKV.defaultMMKV().encode(key, value)
}
