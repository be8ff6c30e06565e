package com.symerel.appdemo.item;

import com.interesting.weiqi.R;

/**
 * A named link of the tips list: label is its URL and source the title shown.
 */
public class NamedItem {
    public final String label;
    public final String source;
    public final int iconRes = R.mipmap.item_web;
    /** The number shown before 人观看, stable for each link. */
    public final int id;

    public NamedItem(String label, String source) {
        this.label = label;
        this.source = source;
        this.id = 1000 + Math.abs(label.hashCode() % 9000);
    }
}
