// Stand-in for jsbridge (com.github.lzyzsd.jsbridge), not served here: a WebView with a two-way bridge to the page's
// JavaScript. The page calls window.WebViewJavascriptBridge.callHandler(name, data, callback) (or send(data,
// callback) for the default handler) and registers its own handlers with registerHandler(name, fn(data, respond));
// Java registers handlers with registerHandler / setDefaultHandler and calls the page with callHandler.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},js={},n=0;"
            + "function keep(cb){if(!cb)return '';var id='cb_'+(++n);cbs[id]=cb;return id;}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){AndroidJsBridge.send(name,data==null?'':String(data),keep(cb));},"
            + "send:function(data,cb){AndroidJsBridge.send('',data==null?'':String(data),keep(cb));},"
            + "registerHandler:function(name,fn){js[name]=fn;},"
            + "_response:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}},"
            + "_call:function(name,data,id){var fn=js[name];if(fn)fn(data,function(r){AndroidJsBridge.respond(id,r==null?'':String(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private long callbackCount;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String name, String data, String callbackId) {
                post(() -> dispatch(name, data, callbackId));
            }

            @JavascriptInterface
            public void respond(String callbackId, String data) {
                post(() -> {
                    CallBackFunction callback = responseCallbacks.remove(callbackId);
                    if (callback != null) callback.onCallBack(data);
                });
            }
        }, "AndroidJsBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    private void dispatch(String name, String data, String callbackId) {
        BridgeHandler handler = name == null || name.isEmpty() ? defaultHandler : handlers.get(name);
        // A name with no registered handler falls back to the default handler here, where the
        // library calls no handler; with no default handler set, the page's callback never runs,
        // while the library's built-in default handler answers with a fixed text.
        if (handler == null) handler = defaultHandler;
        if (handler == null) return;
        handler.handler(data, response -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                loadUrl("javascript:WebViewJavascriptBridge._response(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(response == null ? "" : response) + ");");
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page's handler; its answer reaches callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "java_cb_" + (++callbackCount);
        if (callBack != null) responseCallbacks.put(id, callBack);
        // The call runs at once, so one made before the page has the bridge is lost, while the
        // library holds such calls until the page has loaded.
        loadUrl("javascript:WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ");");
    }
}
