/*
 * Creates Retrofit service proxies backed by an OkHttp client. The client's one interceptor copies
 * the stored session token into a header on each outgoing request. Responses are parsed with Gson,
 * and calls can be returned as RxJava 2 types.
 */
package com.selvonex.eduolapplication.data;

import android.text.TextUtils;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppApplication;
import com.selvonex.eduolapplication.utils.ShareUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: the backend's address comes from the base_url setting, and each
 * request carries the saved session token.
 */
public class RetrofitClient {
    public static final String TOKEN_HEADER = "token";

    /**
     * Each call builds a new OkHttpClient and Retrofit instance, so repeated calls produce
     * separate clients. The base URL is read from string resources through the application
     * instance, which must already exist when this runs.
     */
    public static <T> T create(Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The token is read for each request rather than once when the service is
                    // built, so a token saved or cleared later takes effect on the next call.
                    String token = ShareUtils.getToken();
                    // A null or empty token leaves the header off rather than sending an empty
                    // value.
                    if (!TextUtils.isEmpty(token)) {
                        request.header(TOKEN_HEADER, token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(AppApplication.getApp().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
