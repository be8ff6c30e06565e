package com.symerel.userlib;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * The account server's Retrofit: the same server, and so the same setting, as keylib's.
 */
public class RetrofitHelper {
    private static final RetrofitHelper instance = new RetrofitHelper();

    public static RetrofitHelper getInstance(Context context) {
        return instance;
    }

    public Retrofit getRetrofit() {
        return com.symerel.keylib.RetrofitHelper.getInstance().getRetrofit();
    }
}
