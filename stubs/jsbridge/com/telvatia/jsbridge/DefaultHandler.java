// Stand-in for the JS bridge library's DefaultHandler: answers a message no named handler takes.
package com.telvatia.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("DefaultHandler response data");
    }
}
