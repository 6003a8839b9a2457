// Stand-in for the JsBridge library: BridgeWebViewClient under the other name the app uses.
package com.telvatia.jsbridge;

public class JsBridgeWebViewClient extends BridgeWebViewClient {
    public JsBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
