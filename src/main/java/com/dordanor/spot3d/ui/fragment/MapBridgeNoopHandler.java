/*
 * Serves as the reply handler for bridge calls whose answer is not used; onCallBack receives the
 * JavaScript side's string and discards it.
 */
package com.dordanor.spot3d.ui.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * 忽略 JS 回调结果的空实现。
 */
class MapBridgeNoopHandler implements CallBackFunction {
    MapBridgeNoopHandler(MapFragment fragment) {
    }

    @Override
    public void onCallBack(String data) {
        // No operation
    }
}
