// Stand-in for the JS bridge library's BridgeWebView: a WebView that takes the page's bridge messages
// (yy://return/_fetchQueue/<json array of {handlerName, data, callbackId}>) and answers each through the named
// handler or the default one.
package com.telvatia.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/_fetchQueue/";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    /** Asks the page for its queued messages once it has loaded. */
    void onPageLoaded() {
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    /** True when the url was a bridge message (taken here, not loaded). */
    boolean handleBridgeUrl(String url) {
        if (url.startsWith(RETURN_DATA)) {
            dispatch(Uri.decode(url.substring(RETURN_DATA.length())));
            return true;
        }
        if (url.startsWith(SCHEME)) {
            onPageLoaded();
            return true;
        }
        return false;
    }

    private void dispatch(String json) {
        try {
            JSONArray messages = new JSONArray(json);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                final String callbackId = message.optString("callbackId", null);
                BridgeHandler handler = handlers.get(message.optString("handlerName"));
                if (handler == null) handler = defaultHandler;
                if (handler == null) continue;
                handler.handler(message.optString("data", null), data -> {
                    if (callbackId == null) return;
                    try {
                        JSONObject reply = new JSONObject().put("responseId", callbackId).put("responseData", data);
                        String escaped = reply.toString().replace("\\", "\\\\").replace("'", "\\'");
                        post(() -> loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + escaped + "');"));
                    } catch (JSONException ignored) {
                    }
                });
            }
        } catch (JSONException ignored) {
            // not a message list: nothing to answer
        }
    }
}
