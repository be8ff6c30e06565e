package com.symerel.keylib;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app's server. BASE_URL is the one setting of its address: the stand-in
 * server of stubs/ on this machine.
 */
public class RetrofitHelper {
    public static final String BASE_URL = "http://127.0.0.1:18080/";
    private static final RetrofitHelper instance = new RetrofitHelper();
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static RetrofitHelper getInstance() {
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
