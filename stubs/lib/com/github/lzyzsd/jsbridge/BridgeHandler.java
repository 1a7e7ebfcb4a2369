// Stand-in for jsbridge (com.github.lzyzsd.jsbridge), not served here: handles a call from the page's JavaScript.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
