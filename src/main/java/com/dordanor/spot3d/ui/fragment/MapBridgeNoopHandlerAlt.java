/*
 * Behaves like MapBridgeNoopHandler: a CallBackFunction whose onCallBack receives the returned
 * string and drops it.
 */
package com.dordanor.spot3d.ui.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class MapBridgeNoopHandlerAlt implements CallBackFunction {
    MapBridgeNoopHandlerAlt(MapFragment fragment) {
    }

    @Override
    public void onCallBack(String data) {
        // No operation
    }
}
