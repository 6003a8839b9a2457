// Stand-in for the JsBridge library (CallBackFunction): carries a response back to whoever sent the message.
package com.telvatia.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
