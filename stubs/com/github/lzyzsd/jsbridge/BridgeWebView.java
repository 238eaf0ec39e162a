// Stand-in for the JS bridge library's WebView. No page script runs on the JVM, so the bridge is made
// observable and drivable through loadUrl and the log (tag "BridgeWebView"):
//   callHandler(name, data, cb)  -> logs "callHandler#<id> <name> <data>" and keeps cb under <id>
//   loadUrl("yy://<handler>/<urlencoded data>")  -> the page sends data to the registered handler
//       <handler> (the default handler when unknown); its reply is logged as "reply <data>"
//   loadUrl("yy://return/<id>/<urlencoded data>")  -> the page answers callHandler #<id>: its kept
//       callback gets the decoded data (once)
//   any other loadUrl(url)  -> logs "loadUrl <url>" and goes to WebView.loadUrl; for http(s) and file
//       URLs the set WebViewClient's onPageFinished(this, url) is then posted on the main looper, since the
//       page never finishes loading here.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    private static final String RETURN_PREFIX = SCHEME + "return/";
    private static final String TAG = "BridgeWebView";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<Integer, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private WebViewClient client;
    private int lastCallbackId;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Sends data to the page's handler; the page's answer arrives as "yy://return/<id>/...". */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        int id = ++lastCallbackId;
        if (callBack != null) {
            callbacks.put(id, callBack);
        }
        Log.i(TAG, "callHandler#" + id + " " + handlerName + " " + data);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.client = client;
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && url.startsWith(RETURN_PREFIX)) {
            deliverReturn(url.substring(RETURN_PREFIX.length()));
        } else if (url != null && url.startsWith(SCHEME)) {
            deliverMessage(url.substring(SCHEME.length()));
        } else {
            Log.i(TAG, "loadUrl " + url);
            super.loadUrl(url);
            if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:"))) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    WebViewClient current = client;
                    if (current != null) {
                        current.onPageFinished(this, url);
                    }
                });
            }
        }
    }

    /** "<handler>/<urlencoded data>" from the page. */
    private void deliverMessage(String rest) {
        int slash = rest.indexOf('/');
        String name = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : decode(rest.substring(slash + 1));
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, reply -> Log.i(TAG, "reply " + reply));
        }
    }

    /** "<id>/<urlencoded data>": the page's answer to callHandler #id. */
    private void deliverReturn(String rest) {
        int slash = rest.indexOf('/');
        String idText = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : decode(rest.substring(slash + 1));
        CallBackFunction callBack = null;
        try {
            callBack = callbacks.remove(Integer.parseInt(idText));
        } catch (NumberFormatException ignored) {
            // not a callback id
        }
        if (callBack != null) {
            callBack.onCallBack(data);
        } else {
            Log.i(TAG, "no callback #" + idText);
        }
    }

    private static String decode(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
