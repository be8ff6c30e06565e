package com.symerel.userlib;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The account server. Bodies are JSON; every answer holds code (0 for success), message and data.
 */
public interface UserApi {
    /** {applicationId, nickname, password}; data.access_token */
    @POST("user/signup")
    Observable<JsonObject> signUp(@Body RequestBody body);

    /** {applicationId, nickname, password}; data.access_token */
    @POST("user/signin")
    Observable<JsonObject> signIn(@Body RequestBody body);

    /** data: id, nickname, mobile, vip_days */
    @GET("user/info")
    Observable<JsonObject> userInfo(@Header("Authorization") String token);

    /** {applicationId, mobile}: sends a verification code to the mobile */
    @POST("user/code")
    Observable<JsonObject> sendCode(@Body RequestBody body);

    /** {mobile, code} */
    @POST("user/bind_mobile")
    Observable<JsonObject> bindMobile(@Header("Authorization") String token, @Body RequestBody body);

    /** {mobile, code}: deletes the account that has this mobile bound */
    @POST("user/logoff")
    Observable<JsonObject> logoff(@Header("Authorization") String token, @Body RequestBody body);

    /** deletes an account that has no mobile bound */
    @POST("user/logoff_without_mobile")
    Observable<JsonObject> logoffWithoutMobile(@Header("Authorization") String token);

    /** {applicationId, mobile, code, password} */
    @POST("user/reset_password")
    Observable<JsonObject> resetPassword(@Body RequestBody body);

    /** {applicationId, days}: pays for that many VIP days */
    @POST("vip/buy")
    Observable<JsonObject> buyVip(@Header("Authorization") String token, @Body RequestBody body);
}
