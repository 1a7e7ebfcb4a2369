package com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDWebviewutils;

/**
 * 作用：RequestCode常量类<br>
 */
public class HDWebviewGlobals {

    /**
     * 照相机请求码
     */
    public final static int CAMERA_REQUEST_CODE = 1111;

    /**
     * 文件请求码
     */
    public final static int CHOOSE_FILE_REQUEST_CODE = 2222;

    /**
     * 录音请求码
     */

    public final static int RECORD_REQUEST_CODE = 3333;
}
