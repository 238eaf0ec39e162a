/*
 * Sends the VIP product, order and payment-state requests through the main API client. Each method
 * builds a service, enqueues the call asynchronously and hands the decoded envelope to the
 * callback on the main thread.
 */
package com.dordanor.spot3d.api;

import com.dordanor.spot3d.core.http.ApiClient;
import com.dordanor.spot3d.core.http.ApiService;
import com.dordanor.spot3d.entity.OrderData;
import com.dordanor.spot3d.entity.PayData;
import com.dordanor.spot3d.entity.PayResult;
import com.dordanor.spot3d.net.BaseCallback;

import okhttp3.RequestBody;

/**
 * VIP products, orders and their payment state.
 */
public class PayApi {
    /**
     * Kind 0 is the cached main-API Retrofit, whose base URL ends in /api/.
     */
    private static ApiService service() {
        return ApiClient.getRetrofit(0).create(ApiService.class);
    }

    public static void getProducts(RequestBody body, BaseCallback<PayData> callback) {
        service().getProducts(body).enqueue(callback);
    }

    public static void createOrder(RequestBody body, BaseCallback<OrderData> callback) {
        service().createOrder(body).enqueue(callback);
    }

    public static void queryPayResult(RequestBody body, BaseCallback<PayResult> callback) {
        service().queryPayResult(body).enqueue(callback);
    }
}
