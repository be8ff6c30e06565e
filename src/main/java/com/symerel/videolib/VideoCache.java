/*
 * Lazily creates one process-wide local caching proxy server and hands it out, so video URLs can
 * be rewritten to stream through a disk cache.
 */
package com.symerel.videolib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCache {
    private static volatile VideoCache instance;
    private final HttpProxyCacheServer proxy;

    private VideoCache(Context context) {
        // The trailing L makes the last multiplication long, so the cap of 2,147,483,648 bytes
        // does not overflow int.
        this.proxy = new HttpProxyCacheServer.Builder(context).maxCacheSize(2 * 1024 * 1024 * 1024L).build();
    }

    public static VideoCache getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (VideoCache.class) {
                if (instance == null) {
                    instance = new VideoCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public HttpProxyCacheServer getProxy() {
        return proxy;
    }
}
