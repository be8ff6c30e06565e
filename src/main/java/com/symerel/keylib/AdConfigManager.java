/*
 * Fetches a remote app configuration and stores ad and user feature flags in Paper's default book,
 * where the query methods read them. A single lazily created instance holds the Retrofit client,
 * app key, channel name and version code, all set by init(). init() must run before
 * loadAdConfig(). loadAdConfig first writes default flags, then requests the config for the app
 * key on an IO thread and applies it on the main thread. It clears any flag whose channel-prefixed
 * version key matches the installed version code. The callback's onFinished runs after a response
 * is handled or after an error, so callers can continue either way.
 */
package com.symerel.keylib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class AdConfigManager {
    /**
     * volatile makes the double-checked locking in getInstance see a fully constructed instance.
     */
    private static volatile AdConfigManager instance;
    private Retrofit retrofit;
    private String appKey;
    private String channelName;
    private int versionCode;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                // Checked again inside the lock so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * init() must run first: it sets retrofit and initializes Paper.
     */
    public void loadAdConfig(@NonNull AdCallback adCallback) {
        // Defaults are written before the request, so an error or a non-zero code leaves ads and
        // user features off, the three per-type ad flags on, and FREE_COUNT at 0.
        Paper.book().write("IS_AD_OPEN", false);
        Paper.book().write("IS_USER_OPEN", false);
        Paper.book().write("IS_SPLASH_AD_OPEN", true);
        Paper.book().write("IS_CHA_AD_OPEN", true);
        Paper.book().write("IS_VIDEO_AD_OPEN", true);
        Paper.book().write("FREE_COUNT", 0);

        retrofit.create(AdService.class).getAppConfig(this.appKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                adCallback.onFinished();
            }

            @Override
            public void onNext(@NonNull JsonObject jsonObject) {
                // Only a response whose code is 0 is applied; any other code skips straight to
                // onFinished with the defaults in place.
                if (jsonObject.get("code").getAsInt() == 0) {
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    if (data.has("setting")) {
                        JsonObject setting = data.get("setting").getAsJsonObject();
                        if (setting.has("is_open_ad")) {
                            // Compared as a string, so only exactly "1" turns ads on.
                            Paper.book().write("IS_AD_OPEN", "1".equals(setting.get("is_open_ad").getAsString()));
                        }
                        // 指定版本关闭全部广告
                        String noAdVersionKey = channelName + "_no_ad_version";
                        // The key is prefixed with the channel name; for example, channel "abc"
                        // reads "abc_no_ad_version". When its value equals the version code as
                        // text, such as "42" for versionCode 42, IS_AD_OPEN becomes false. This
                        // runs after is_open_ad, so it wins over that flag.
                        if (setting.has(noAdVersionKey)) {
                            String version = setting.get(noAdVersionKey).getAsString();
                            if (String.valueOf(versionCode).equals(version)) {
                                Paper.book().write("IS_AD_OPEN", false);
                            }
                        }
                        // 开屏
                        String noSplashAdVersionKey = channelName + "_no_kaiping_ad_version";
                        // The same version match clears only the splash flag and leaves IS_AD_OPEN
                        // unchanged.
                        if (setting.has(noSplashAdVersionKey)) {
                            String version = setting.get(noSplashAdVersionKey).getAsString();
                            if (String.valueOf(versionCode).equals(version)) {
                                Paper.book().write("IS_SPLASH_AD_OPEN", false);
                            }
                        }
                        // 插屏
                        String noChaAdVersionKey = channelName + "_no_chaping_ad_version";
                        if (setting.has(noChaAdVersionKey)) {
                            String version = setting.get(noChaAdVersionKey).getAsString();
                            if (String.valueOf(versionCode).equals(version)) {
                                Paper.book().write("IS_CHA_AD_OPEN", false);
                            }
                        }
                        // 视频
                        String noVideoAdVersionKey = channelName + "_no_quanping_ad_version";
                        if (setting.has(noVideoAdVersionKey)) {
                            String version = setting.get(noVideoAdVersionKey).getAsString();
                            if (String.valueOf(versionCode).equals(version)) {
                                Paper.book().write("IS_VIDEO_AD_OPEN", false);
                            }
                        }
                        if (setting.has("is_open_user")) {
                            Paper.book().write("IS_USER_OPEN", "1".equals(setting.get("is_open_user").getAsString()));
                        }
                        String noUserVersionKey = channelName + "_no_user_version";
                        // Checked after is_open_user, so a matching version turns user features
                        // off even when is_open_user is "1".
                        if (setting.has(noUserVersionKey)) {
                            String version = setting.get(noUserVersionKey).getAsString();
                            if (String.valueOf(versionCode).equals(version)) {
                                Paper.book().write("IS_USER_OPEN", false);
                            }
                        }
                        if (setting.has("free_count")) {
                            // Replaces the default of 0 written before the request;
                            // consumeFreeCount compares usage against this value.
                            Paper.book().write("FREE_COUNT", setting.get("free_count").getAsInt());
                        }
                    }
                }
                adCallback.onFinished();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands over the disposable so the caller can cancel the request, for example when
                // its screen closes.
                adCallback.onSubscribe(disposable);
            }
        });
    }

    public void init(@NonNull Context context, @NonNull String channelName, String appKey) {
        this.channelName = channelName;
        this.retrofit = RetrofitHelper.getInstance().getRetrofit();

        this.appKey = appKey;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();

        try {
            // If the lookup fails, versionCode keeps its previous value (0 on the first init), so
            // a version key matches only if the server sends "0".
            this.versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Paper must be initialized before any book access made by loadAdConfig or by the read
        // methods below.
        Paper.init(context);
    }

    public boolean isAdOpen() {
        // Reads false until loadAdConfig has written the flag.
        return Paper.book().read("IS_AD_OPEN", false);
    }

    public boolean isUserOpen() {
        return Paper.book().read("IS_USER_OPEN", false);
    }

    public boolean isVideoAdOpen() {
        // The video flag counts only while the master ad flag is on; with ads off, this returns
        // false whatever IS_VIDEO_AD_OPEN holds.
        if (isAdOpen()) {
            return Paper.book().read("IS_VIDEO_AD_OPEN", true);
        }
        return false;
    }

    /**
     * Counts uses against the server limit, and loadAdConfig never resets USE_FREE_COUNT. With
     * FREE_COUNT 3, the first three calls return true (USE_FREE_COUNT goes 0→1→2→3) and later
     * calls return false. A limit of 0 or below, or one lowered below the used count, also returns
     * false.
     */
    public boolean consumeFreeCount() {
        int freeCount = Paper.book().read("FREE_COUNT", 0);
        if (freeCount <= 0) {
            return false;
        }
        int useCount = Paper.book().read("USE_FREE_COUNT", 0);
        if (useCount < freeCount) {
            Paper.book().write("USE_FREE_COUNT", useCount + 1);
            return true;
        }
        return false;
    }

    /**
     * Lets the caller learn when loading ends, whether it succeeded or failed, and receive the
     * subscription's disposable.
     */
    public interface AdCallback {
        void onFinished();

        void onSubscribe(Disposable disposable);
    }
}
