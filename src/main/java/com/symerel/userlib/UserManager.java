/*
 * Holds the user state for the whole app in a single instance: four app settings given by init,
 * plus sign-in state read from Paper. isLoggedIn and isVip check the stored token and VIP days,
 * and login and openVip choose a page from them. refreshUserInfo fetches the profile with the
 * stored token and writes it back to Paper. Activities call refreshUserInfo after storing a token
 * and get the outcome through RefreshCallback.
 */
package com.symerel.userlib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user, kept in Paper: USER_TOKEN, USER_ID, USER_NICKNAME, USER_MOBILE and
 * USER_VIP_DAYS. The app gives its id, name, company and contact once at its start.
 */
public class UserManager {
    private static final UserManager instance = new UserManager();
    private String applicationId;
    private String appName;
    private String companyName;
    private String contact;

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * The values are not checked. The getters return null until init has run, and the application
     * id is put into the request bodies built by the sign-in, reset and VIP pages.
     */
    public void init(String applicationId, String appName, String companyName, String contact) {
        this.applicationId = applicationId;
        this.appName = appName;
        this.companyName = companyName;
        this.contact = contact;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContact() {
        return contact;
    }

    public boolean isLoggedIn() {
        // A missing token reads as the empty default, so signed in means a non-empty stored token.
        return !TextUtils.isEmpty(Paper.book().read("USER_TOKEN", ""));
    }

    public boolean isVip() {
        // The days are a float: any positive amount, even 0.5, counts as VIP, and a missing value
        // reads as 0.
        return Paper.book().read("USER_VIP_DAYS", 0f) > 0;
    }

    /**
     * Opens the user page when signed in, else the sign-in page.
     */
    public void login(Context context) {
        Class<?> page = isLoggedIn() ? UserActivity.class : SignInActivity.class;
        context.startActivity(new Intent(context, page));
    }

    /**
     * Opens the membership page when signed in, else sign-up on the way to it.
     */
    public void openVip(Context context) {
        if (isLoggedIn()) {
            context.startActivity(new Intent(context, VipActivity.class));
        } else {
            SignUpActivity.toVip(context);
        }
    }

    /**
     * Asks the server for the signed-in user and stores what it answers.
     */
    public void refreshUserInfo(Context context, RefreshCallback callback) {
        // With no stored token the prefix is still sent, followed by the empty default.
        String token = "Bearer " + Paper.book().read("USER_TOKEN", "");
        RetrofitHelper.getInstance(context).getRetrofit().create(UserApi.class).userInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // A nonzero code reports the server's message and leaves the stored
                        // profile unchanged.
                        if (response.get("code").getAsInt() != 0) {
                            callback.onError(response.get("message").getAsString());
                            return;
                        }
                        JsonObject user = response.get("data").getAsJsonObject();
                        Paper.book().write("USER_ID", user.get("id").getAsString());
                        Paper.book().write("USER_NICKNAME", user.get("nickname").getAsString());
                        Paper.book().write("USER_MOBILE", user.get("mobile").getAsString());
                        // Stored as a float to match the 0f default that isVip and VipActivity
                        // read it with.
                        Paper.book().write("USER_VIP_DAYS", user.get("vip_days").getAsFloat());
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * onSubscribe hands the subscription to the caller to hold; onSuccess and onError are called
     * on the main thread.
     */
    public interface RefreshCallback {
        void onSubscribe(Disposable disposable);

        void onSuccess();

        void onError(String message);
    }
}
