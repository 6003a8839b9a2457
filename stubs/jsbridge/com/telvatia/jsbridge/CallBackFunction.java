// Stand-in for the JS bridge library's reply callback (lzyzsd JsBridge, moved to com.telvatia.jsbridge).
package com.telvatia.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
