package com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain dialog with a spinning progress bar, shown while a page loads.
 */
public class HDBridgeWebViewProgressDialog extends Dialog {

    public HDBridgeWebViewProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
