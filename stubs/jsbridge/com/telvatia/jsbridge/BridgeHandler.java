// Stand-in for the JsBridge library (BridgeHandler): answers one message from the page.
package com.telvatia.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
