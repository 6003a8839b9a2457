// Stand-in for the JS bridge library's BridgeWebViewClient under the second name the app uses.
package com.telvatia.jsbridge;

public class JsBridgeWebViewClient extends BridgeWebViewClient {
    public JsBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
