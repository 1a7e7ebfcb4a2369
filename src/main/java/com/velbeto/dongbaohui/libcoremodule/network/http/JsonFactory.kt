/*
 * Gson helpers that turn failures into null instead of throwing, plus a hand-built
 * ParameterizedType so that generic targets such as BaseResp<Foo> can be described at runtime.
 */
package com.velbeto.dongbaohui.libcoremodule.network.http

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object JsonFactory {

    fun toJson(`object`: Any?): String? {
        try {
            return Gson().toJson(`object`)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns null both on a parse error and when Gson yields null for null input.
     */
    fun <T> toObj(json: String?, type: Type): T? {
        try {
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * The same for a plain class, whose type is then known from the argument.
     */
    fun <T> toObj(json: String?, cls: Class<T>): T? {
        return toObj<T>(json, cls as Type)
    }

    fun getType(cls: Class<*>, vararg args: Type): ParameterizedType {
        return getParameterizedType(cls, *args)
    }

    /**
     * For getType(BaseResp::class.java, Foo::class.java), the result reports the raw type BaseResp
     * and the single argument Foo, with no owner type.
     */
    private fun getParameterizedType(cls: Class<*>, vararg args: Type): ParameterizedType {
        return object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return args as Array<Type>
            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun getRawType(): Type {
                return cls
            }
        }
    }
}
