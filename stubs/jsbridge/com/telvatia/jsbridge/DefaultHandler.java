// Stand-in for the JsBridge library (DefaultHandler): the handler for messages sent without a handler name; it
// acknowledges each message to the page.
package com.telvatia.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("DefaultHandler response data");
    }
}
