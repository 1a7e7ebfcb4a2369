// Stand-in for the Tencent X5 web view (com.tencent.smtt), replacing the served tbssdk: the X5 core is not
// here, and the served SDK would go and download one. The web view stands on android.webkit (as X5 does
// without its core): see WebView.java.
// The document view: no document renderer here; a PDF is shown as its file path.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TbsReaderView extends FrameLayout {
    private final ReaderCallback callback;
    private final TextView text;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only PDF opens. */
    public boolean preOpen(String fileType, boolean isTemp) {
        return "pdf".equalsIgnoreCase(fileType);
    }

    /** bundle: "filePath". */
    public void openFile(Bundle bundle) {
        text.setText(bundle == null ? null : bundle.getString("filePath"));
    }

    public void onStop() {
    }
}
