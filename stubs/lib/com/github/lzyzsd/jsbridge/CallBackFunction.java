// Stand-in for jsbridge (com.github.lzyzsd.jsbridge), not served here: receives the answer of the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
