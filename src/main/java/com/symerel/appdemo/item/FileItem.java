package com.symerel.appdemo.item;

import com.interesting.weiqi.R;

import java.io.File;

/**
 * A game record file: its name is the file name without the extension.
 */
public class FileItem {
    public final File file;
    public final String name;
    public final int iconRes = R.mipmap.item_sgf;

    public FileItem(File file) {
        this.file = file;
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        this.name = dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
