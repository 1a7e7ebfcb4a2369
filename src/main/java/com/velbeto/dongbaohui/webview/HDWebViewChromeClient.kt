/*
 * Drives a WebProgress bar from page-load progress, counts repeated completed loads of the same
 * URL, and routes web-page file-chooser requests. The three legacy openFileChooser overloads and
 * onShowFileChooser each store the page's callback in a field, then ask the shared
 * HDWebViewJSInterface instance to choose a file. The getters and setters for those callbacks let
 * that other code deliver the chosen file and clear the pending request. setProgress must be given
 * a non-null bar before the first progress event, because onProgressChanged dereferences it with
 * !!.
 */
package com.velbeto.dongbaohui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import me.jingbin.progress.WebProgress

class HDWebViewChromeClient(private var context: Activity?,private var mWebView:HDWebView?):WebChromeClient() {
	private val TAG = HDWebViewChromeClient::class.java.simpleName
	private var mProgress: WebProgress? = null
	/**
	 * Starts as a single space rather than null, so the first completed load never matches and the
	 * counter is reset.
	 */
	private var mLastjumpUrl : String? = " "
	/**
	 * Counts extra 100% events on an unchanged URL: load A gives 0, a reload of A gives 1, and
	 * then loading B gives 0 again.
	 */
	private var jumpCount : Int = 0

	private var mUploadMessage: ValueCallback<Uri>? = null
	private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
	var mOnPageFinishedListener: onPageFinishedListener? = null

	override fun onProgressChanged(view: WebView?, newProgress: Int) {
		super.onProgressChanged(view, newProgress)
		Log.i(TAG, "onProgressChanged111 :$newProgress")
		mProgress!!.setWebProgress(newProgress)
		// Only full completion is tracked; if view.url was null at an earlier completion,
		// mLastjumpUrl becomes null and tracking stops.
		if (newProgress == 100 && null!=mLastjumpUrl){
			Log.i(TAG, "onProgressChanged000, mLastjumpUrl=${mLastjumpUrl.toString()},view.getUrl()=${view!!.url}")
			if (mLastjumpUrl != view.url){
				mLastjumpUrl = view.url
				Log.i(TAG, "onProgressChanged101010, mLastjumpUrl=${mLastjumpUrl},view.getUrl()=${view.url}")
				jumpCount = 0
			}else{
				Log.i(TAG, "onProgressChanged1111, mLastjumpUrl=${mLastjumpUrl},view.getUrl()=${view.url},jumpCount=${jumpCount}")
				jumpCount += 1
			}
		}
	}

	/**
	 * The title on the current page
	 */
	interface onPageFinishedListener {
		fun setTitlle(title: String)
	}

	fun setOnPageFinishedListener(listener: onPageFinishedListener?) {
		mOnPageFinishedListener = listener
	}

	// File chooser callbacks for WebViews that still call openFileChooser
	fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
		openFileChooserImpl(uploadMsg)
	}

	fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
		openFileChooserImpl(uploadMsg)
	}

	override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
		openFileChooserImpl(uploadMsg)
	}

	@SuppressLint("NewApi")
    override fun onShowFileChooser(
		webView: WebView?,
		filePathCallback: ValueCallback<Array<Uri>>,
		fileChooserParams: FileChooserParams?
	): Boolean {
		// Returning true tells WebView the app owns filePathCallback and will invoke it later.
		openFileChooserImplForAndroid5(filePathCallback)
		return true
	}

    fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>) {
		mUploadMessage = uploadMsg
		dispatchTakePictureIntent()
	}

	private fun openFileChooserImplForAndroid5(uploadMsg: ValueCallback<Array<Uri>>) {
		mUploadCallbackAboveL = uploadMsg
		dispatchTakePictureIntent()
	}

	/**
	 * Any callback already pending is only logged, not cancelled, before the chooser is started;
	 * context and mWebView must be non-null here.
	 */
	private fun dispatchTakePictureIntent() {
		if (mUploadMessage != null) {
			Log.w(TAG, "mUploadMessage.toString()=${mUploadMessage.toString()}")
		}
		if (mUploadCallbackAboveL != null) {
			Log.w(TAG, "mUploadCallbackAboveL.toString()=${mUploadCallbackAboveL.toString()}")
		}
		var instance: HDWebViewJSInterface? = HDWebViewJSInterface.getInstance(context!!,mWebView!!)
		instance!!.chooseFile()
	}

	fun getmUploadMessage(): ValueCallback<Uri>? {
		return mUploadMessage
	}

	fun getmUploadCallbackAboveL(): ValueCallback<Array<Uri>>? {
		return mUploadCallbackAboveL
	}

	fun setmUploadMessage(mUploadMessage: ValueCallback<Uri>?) {
		this.mUploadMessage = mUploadMessage
	}

	fun setmUploadCallbackAboveL(mUploadCallbackAboveL: ValueCallback<Array<Uri>>?) {
		this.mUploadCallbackAboveL = mUploadCallbackAboveL
	}

	fun setProgress(webprogress: WebProgress?) {
		mProgress = webprogress
	}
}
