/*
 * Replaces a BaseQuickAdapter's empty view with a layout chosen by a type string, so an empty list
 * shows why it is empty. All four variants follow the same steps. Each inflates a new layout with
 * no parent, passes it to setEmptyView, and in the login case wires the layout's button to
 * openArouterPath. They differ only in where the Context comes from, whether tips can replace the
 * message, and, for showErrorSmall, which layouts are used. Afterwards each shows a long toast
 * when NetworkUtils reports no connection, even when no adapter was passed.
 */
package com.velbeto.dongbaohui.mylibrary.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

/**
 * The type must match exactly, so any other value, including a different case such as
 * "data_empty", falls to else and shows the generic error layout.
 */
fun BaseActivity.showError(type: String, baseQuickAdapter: BaseQuickAdapter<*, *>?){
    // A null adapter skips the empty-view step, but the connectivity toast below still runs.
    baseQuickAdapter?.let {
        when (type) {
            "SERVICE_ERROR" -> {
                it.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lib_layout_service_error, null, false))
            }
            "DATA_EMPTY" -> {
                it.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lib_layout_empty, null, false))
            }
            "LOGIN_ERROR" -> {
                // The view is kept in a local so its button can be wired after setEmptyView on the
                // same inflated instance.
                val view = LayoutInflater.from(this).inflate(R.layout.lib_layout_login, null, false)
                it.setEmptyView(view)
                view.findViewById<View>(R.id.need_login_button).setOnClickListener {
                    openArouterPath("/login/LoginActvity")
                }
            }
            else -> {
                it.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lib_layout_error, null, false))
            }
        }
    }
    // This check does not depend on type, so a service error while offline shows both the error
    // layout and the toast.
    if(!NetworkUtils.isConnected()){
        ToastUtils.showLong(getString(R.string.base_net_fail))
    }
}

/**
 * Takes an explicit Context for callers outside BaseActivity and BaseFragment. The empty default
 * for tips keeps the layout's own text.
 */
fun showError(context: Context, type: String, baseQuickAdapter: BaseQuickAdapter<*, *>?, tips: String = ""){
    baseQuickAdapter?.let {
        when (type) {
            "SERVICE_ERROR" -> {
                it.setEmptyView(LayoutInflater.from(context).inflate(R.layout.lib_layout_service_error, null, false))
            }
            "DATA_EMPTY" -> {
                val view = LayoutInflater.from(context).inflate(R.layout.lib_layout_empty, null, false)
                // Only a non-empty tips replaces tv_empty's text.
                if(tips.isNotEmpty()) view.findViewById<AppCompatTextView>(R.id.tv_empty).text = tips
                it.setEmptyView(view)
            }
            "LOGIN_ERROR" -> {
                val view = LayoutInflater.from(context).inflate(R.layout.lib_layout_login, null, false)
                it.setEmptyView(view)
                view.findViewById<View>(R.id.need_login_button).setOnClickListener {
                    openArouterPath("/login/LoginActvity")
                }
            }
            else -> {
                it.setEmptyView(LayoutInflater.from(context).inflate(R.layout.lib_layout_error, null, false))
            }
        }
    }
    if(!NetworkUtils.isConnected()){
        ToastUtils.showLong(context.getString(R.string.base_net_fail))
    }
}

/**
 * Reads the fragment's context property and, unlike the activity form, also applies tips in the
 * login case.
 */
fun BaseFragment.showError(type: String, baseQuickAdapter: BaseQuickAdapter<*, *>?, tips: String = ""){
    baseQuickAdapter?.let {
        when (type) {
            "SERVICE_ERROR" -> {
                it.setEmptyView(LayoutInflater.from(this.context).inflate(R.layout.lib_layout_service_error, null, false))
            }
            "DATA_EMPTY" -> {
                val view = LayoutInflater.from(this.context).inflate(R.layout.lib_layout_empty, null, false)
                if(tips.isNotEmpty()) view.findViewById<AppCompatTextView>(R.id.tv_empty).text = tips
                it.setEmptyView(view)
            }
            "LOGIN_ERROR" -> {
                val view = LayoutInflater.from(this.context).inflate(R.layout.lib_layout_login, null, false)
                if(tips.isNotEmpty()) view.findViewById<AppCompatTextView>(R.id.tv_empty).text = tips
                it.setEmptyView(view)
                view.findViewById<View>(R.id.need_login_button).setOnClickListener {
                    openArouterPath("/login/LoginActvity")
                }
            }
            else -> {
                it.setEmptyView(LayoutInflater.from(this.context).inflate(R.layout.lib_layout_error, null, false))
            }
        }
    }
    if(!NetworkUtils.isConnected()){
        ToastUtils.showLong(getString(R.string.base_net_fail))
    }
}

/**
 * Inflates the small layouts for service error, empty and generic error. The login case reuses the
 * full-size login layout and takes no tips.
 */
fun BaseFragment.showErrorSmall(type: String, baseQuickAdapter: BaseQuickAdapter<*, *>?){
    baseQuickAdapter?.let {
        when (type) {
            "SERVICE_ERROR" -> {
                it.setEmptyView(LayoutInflater.from(this.context).inflate(R.layout.lib_layout_small_service_error, null, false))
            }
            "DATA_EMPTY" -> {
                it.setEmptyView(LayoutInflater.from(this.context).inflate(R.layout.lib_layout_small_empty, null, false))
            }
            "LOGIN_ERROR" -> {
                val view = LayoutInflater.from(this.context).inflate(R.layout.lib_layout_login, null, false)
                it.setEmptyView(view)
                view.findViewById<View>(R.id.need_login_button).setOnClickListener {
                    openArouterPath("/login/LoginActvity")
                }
            }
            else -> {
                it.setEmptyView(LayoutInflater.from(this.context).inflate(R.layout.lib_layout_small_error, null, false))
            }
        }
    }
    if(!NetworkUtils.isConnected()){
        ToastUtils.showLong(getString(R.string.base_net_fail))
    }
}
