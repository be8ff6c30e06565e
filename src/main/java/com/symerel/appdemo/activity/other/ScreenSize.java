/*
 * Holds one process-wide copy of the default display's width and height in pixels. The first
 * getInstance call reads them through the window service. Later calls ignore their context and
 * return the same values, which are never read again.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenSize {
    private int screenWidth;
    private int screenHeight;

    /**
     * Set once under the class lock, then shared by every caller.
     */
    private static ScreenSize instance;

    private ScreenSize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metric);
        this.screenWidth = metric.widthPixels;
        this.screenHeight = metric.heightPixels;
    }

    public static ScreenSize getInstance(Context context) {
        if(null == instance) {
            synchronized (ScreenSize.class) {
                if(null == instance) {
                    instance = new ScreenSize(context);
                }
            }
        }
        return instance;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
