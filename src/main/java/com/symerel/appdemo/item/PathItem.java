package com.symerel.appdemo.item;

import com.interesting.weiqi.R;

import java.io.File;

/**
 * A document file given by its path: name is the file name.
 */
public class PathItem {
    public final String path;
    public final String name;
    public final int iconRes = R.mipmap.item_pdf;
    /** The number shown before 人观看, stable for each file. */
    public final int watchCount;

    public PathItem(String path) {
        this.path = path;
        this.name = new File(path).getName();
        this.watchCount = 1000 + Math.abs(path.hashCode() % 9000);
    }
}
