/*
 * Lazily builds one Retrofit per kind and keeps it for the rest of the process, so the server URL
 * read at first use stays fixed.
 */
package com.dordanor.spot3d.core.http;

import android.os.Handler;
import android.os.Looper;

import com.dordanor.spot3d.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients by kind: 0 is the main API, 2 the version and device API. Callbacks are
 * delivered on the main thread.
 */
public class ApiClient {
    /**
     * Indexed by kind; a kind outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private static final Retrofit[] clients = new Retrofit[3];
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so two threads asking for the same kind share one instance.
     */
    public static synchronized Retrofit getRetrofit(int kind) {
        if (clients[kind] == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            clients[kind] = new Retrofit.Builder()
                    .baseUrl(AppConfig.serverUrl + (kind == 2 ? "/version/" : "/api/"))
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return clients[kind];
    }
}
