// Stand-in for the JS bridge library's handler for messages sent by the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
