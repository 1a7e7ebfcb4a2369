// Stand-in for LoadSir (com.kingja.loadsir), not served here: the state in which the page's own content shows.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
