// Stand-in for the JS bridge library's DefaultHandler under the second name the app uses.
package com.telvatia.jsbridge;

public class DefaultBridgeHandler extends DefaultHandler {
}
