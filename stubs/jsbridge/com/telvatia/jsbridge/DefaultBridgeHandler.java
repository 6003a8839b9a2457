// Stand-in for the JsBridge library: DefaultHandler under the other name the app uses.
package com.telvatia.jsbridge;

public class DefaultBridgeHandler extends DefaultHandler {
}
