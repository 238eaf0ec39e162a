/*
 * Fetches spot lists, search hits and VR spots from the main API, each as one asynchronous
 * Retrofit call whose result reaches the callback on the main thread. The methods share no state
 * beyond the cached client.
 */
package com.dordanor.spot3d.api;

import com.dordanor.spot3d.core.http.ApiClient;
import com.dordanor.spot3d.core.http.ApiService;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.entity.SpotSearchResult;
import com.dordanor.spot3d.entity.VrSoptData;
import com.dordanor.spot3d.net.BaseCallback;

import java.util.List;

/**
 * Spot lists from the main API. Region 1 is the mainland, 2 the rest of the world.
 */
public class SpotApi {
    private static ApiService service() {
        return ApiClient.getRetrofit(0).create(ApiService.class);
    }

    public static void getSpots(BaseCallback<List<SpotBean>> callback) {
        service().getSpots().enqueue(callback);
    }

    public static void getHotSpots(BaseCallback<List<SpotBean>> callback) {
        service().getHotSpots().enqueue(callback);
    }

    public static void getRecommendSpots(BaseCallback<List<SpotBean>> callback) {
        service().getRecommendSpots().enqueue(callback);
    }

    /**
     * The region (1 or 2) and the keyword go out URL-encoded as query parameters, e.g.
     * spots/search?region=1&keyword=... under /api/.
     */
    public static void searchSpots(int region, String keyword, BaseCallback<List<SpotSearchResult>> callback) {
        service().searchSpots(region, keyword).enqueue(callback);
    }

    /**
     * Takes the same region values as the search; the list comes from vr/spots.
     */
    public static void fetchSpots(int region, BaseCallback<List<VrSoptData>> callback) {
        service().fetchSpots(region).enqueue(callback);
    }
}
