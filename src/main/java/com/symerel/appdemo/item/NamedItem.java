package com.symerel.appdemo.item;

import com.interesting.weiqi.R;

/**
 * A named link of the tips list: its URL and the title shown.
 */
public class NamedItem {
    public final String url;
    public final String title;
    public final int iconRes = R.mipmap.item_web;
    /** The number shown before 人观看, stable for each link. */
    public final int watchCount;

    public NamedItem(String url, String title) {
        this.url = url;
        this.title = title;
        this.watchCount = 1000 + Math.abs(url.hashCode() % 9000);
    }
}
