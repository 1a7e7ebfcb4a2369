// Stand-in for LoadSir (com.kingja.loadsir), not served here: one state a page can show in place of its content
// (loading, empty, error...), given by its layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** Told when the user taps a state view to try again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state. */
    public abstract int onCreateView();
}
