package com.symerel.keylib;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app-config server: the remote switches of one app key, answered as code, message and
 * data.setting.
 */
public interface AdService {
    @GET("app/config")
    Observable<JsonObject> getAppConfig(@Query("app_key") String appKey);
}
