// Stand-in for the JS bridge library's handler interface (lzyzsd JsBridge, moved to com.telvatia.jsbridge).
package com.telvatia.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
