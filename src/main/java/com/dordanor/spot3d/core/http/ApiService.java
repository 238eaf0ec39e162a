/*
 * Declares the backend endpoints as Retrofit calls. Paths are relative to the client's base URL,
 * Gson converts bodies and answers, and every answer arrives wrapped in a BaseResponse envelope.
 */
package com.dordanor.spot3d.core.http;

import com.dordanor.spot3d.entity.AppConfigBean;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.ConfigData;
import com.dordanor.spot3d.entity.LoginInfo;
import com.dordanor.spot3d.entity.OrderData;
import com.dordanor.spot3d.entity.PayData;
import com.dordanor.spot3d.entity.PayResult;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.entity.SpotSearchResult;
import com.dordanor.spot3d.entity.UserData;
import com.dordanor.spot3d.entity.VrSoptData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The map is serialized to a JSON object, unlike the RequestBody parameters, which are sent as
     * built.
     */
    @POST("user/device_login")
    Call<BaseResponse<LoginInfo>> deviceLogin(@Body Map<String, Object> params);

    /**
     * The version string becomes a query parameter, e.g. device/auth?version=1.0; Retrofit drops
     * the parameter when the version is null.
     */
    @GET("device/auth")
    Call<BaseResponse<Object>> getDeviceAuth(@Query("version") String version);

    @GET("check")
    Call<BaseResponse<ConfigData>> versionCheck(@Query("version") String version);

    @POST("user/info")
    Call<BaseResponse<UserData>> loginBody(@Body RequestBody body);

    @POST("user/phone_login")
    Call<BaseResponse<LoginInfo>> phoneLogin(@Body RequestBody body);

    @POST("sms/send")
    Call<BaseResponse<Object>> register(@Body RequestBody body);

    /**
     * The generic name post maps to app/config, and its answer carries an AppConfigBean.
     */
    @POST("app/config")
    Call<BaseResponse<AppConfigBean>> post(@Body RequestBody body);

    @POST("user/destroy")
    Call<BaseResponse<Object>> destroyAccount(@Body RequestBody body);

    /**
     * Uses the same ConfigData type as versionCheck; fields absent from an answer keep Gson's
     * defaults (null or 0).
     */
    @GET("map/config")
    Call<BaseResponse<ConfigData>> getConfig();

    @GET("spots")
    Call<BaseResponse<List<SpotBean>>> getSpots();

    @GET("spots/hot")
    Call<BaseResponse<List<SpotBean>>> getHotSpots();

    @GET("spots/recommend")
    Call<BaseResponse<List<SpotBean>>> getRecommendSpots();

    /**
     * Both values are URL-encoded into the query, as in spots/search?region=2&keyword=...
     */
    @GET("spots/search")
    Call<BaseResponse<List<SpotSearchResult>>> searchSpots(@Query("region") int region, @Query("keyword") String keyword);

    @GET("vr/spots")
    Call<BaseResponse<List<VrSoptData>>> fetchSpots(@Query("region") int region);

    /**
     * The payment calls are POSTs whose JSON body the caller builds beforehand.
     */
    @POST("pay/products")
    Call<BaseResponse<PayData>> getProducts(@Body RequestBody body);

    @POST("pay/order")
    Call<BaseResponse<OrderData>> createOrder(@Body RequestBody body);

    @POST("pay/query")
    Call<BaseResponse<PayResult>> queryPayResult(@Body RequestBody body);
}
